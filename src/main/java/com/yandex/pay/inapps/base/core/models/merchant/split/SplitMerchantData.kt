/*
 * Wraps a single string id as the only field of this data.
 */
package com.yandex.pay.inapps.base.core.models.merchant.split

data class SplitMerchantData(
    val id: String,
)
