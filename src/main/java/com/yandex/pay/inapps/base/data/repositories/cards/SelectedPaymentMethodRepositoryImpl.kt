/*
 * Session-scoped selected payment method store whose selection starts as NewCard, passed to the
 * base class as its initial value, until something else is selected.
 */
package com.yandex.pay.inapps.base.data.repositories.cards

import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

@SessionScope
internal class SelectedPaymentMethodRepositoryImpl @Inject constructor() :
    SelectedPaymentMethodRepository(SelectedPaymentMethod.NewCard)
