/*
 * Repository that holds the current cart info as a state flow and is passed null as its starting
 * value.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.repository

import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

abstract class CartInfoRepository : BaseStateFlowRepository<CartInfo?>(null)
