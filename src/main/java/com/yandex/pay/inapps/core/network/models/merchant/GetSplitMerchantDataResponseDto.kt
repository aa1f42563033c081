/*
 * Deserializes a split merchant response into its id and name; both are required, non-null
 * strings.
 */
package com.yandex.pay.inapps.core.network.models.merchant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetSplitMerchantDataResponseDto(
    @SerialName("split_merchant_id")
    val splitMerchantId: String,

    @SerialName("name")
    val name: String
)
