/*
 * Carries four string fields, which kotlinx.serialization writes under the JSON keys uid,
 * login_id, op and op_id.
 */
package com.yandex.pay.inapps.core.network.models.trust.tokenization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so all four keys must be present when decoding.
 */
@Serializable
internal data class TokenizeContextDto(
    @SerialName("uid") val uid: String,
    @SerialName("login_id") val loginId: String,
    @SerialName("op") val operation: String,
    @SerialName("op_id") val operationId: String,
)
