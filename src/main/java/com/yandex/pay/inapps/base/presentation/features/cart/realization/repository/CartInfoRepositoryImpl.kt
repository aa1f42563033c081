/*
 * Declares the session-scoped, injectable CartInfoRepository implementation; its body is empty, so
 * all its behaviour comes from the base class.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.realization.repository

import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

@SessionScope
internal class CartInfoRepositoryImpl @Inject constructor() : CartInfoRepository()
