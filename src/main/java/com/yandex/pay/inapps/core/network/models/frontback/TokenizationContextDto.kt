/*
 * Serializable tokenization context; loginId and opId read snake_case JSON keys, while uid and op
 * use property names.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenizationContextDto(
    val uid: String,

    @SerialName("login_id")
    val loginId: String,

    val op: String,

    @SerialName("op_id")
    val opId: String
)
