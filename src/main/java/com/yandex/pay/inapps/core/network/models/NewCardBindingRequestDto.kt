/*
 * Request body holding encrypted card data, hash algorithm, service token and region id under
 * snake_case JSON keys.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private properties are still serialized but cannot be read back by callers.
 */
@Serializable
internal data class NewCardBindingRequestDto(
    @SerialName("card_data_encrypted") private val cardDataEncrypted: String,
    @SerialName("hash_algo") private val hashAlgorithm: String,
    @SerialName("service_token") private val serviceToken: String,
    @SerialName("region_id") private val regionId: Int,
)
