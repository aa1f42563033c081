/*
 * Maps merchant data to the cart's Merchant model, keeping only the unwrapped name.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.realization.bolt.converter

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Merchant

internal fun MerchantData.toCartMerchantData() = Merchant(
    name = name.value
)
