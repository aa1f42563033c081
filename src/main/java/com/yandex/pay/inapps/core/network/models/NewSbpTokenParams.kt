/*
 * Holds an optional purchase token, challenge URL and type, and QR URL, serialized under
 * snake_case JSON keys.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class NewSbpTokenParams(
    @SerialName("trust_purchase_token")
    val trustPurchaseToken: String? = null,
    @SerialName("challenge_url")
    val challengeUrl: String? = null,
    @SerialName("challenge_type")
    val challengeType: String? = null,
    @SerialName("qr_url")
    val qrUrl: String? = null,
)
