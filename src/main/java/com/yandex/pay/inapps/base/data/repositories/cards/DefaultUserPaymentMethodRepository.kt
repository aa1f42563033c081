package com.yandex.pay.inapps.base.data.repositories.cards

import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

import javax.inject.Inject

/**
 * The user's default payment method for the session; Initial until the methods are loaded.
 */
@SessionScope
internal class DefaultUserPaymentMethodRepository @Inject constructor() :
    BaseStateFlowRepository<DefaultPaymentMethodRepositoryState>(DefaultPaymentMethodRepositoryState.Initial)
