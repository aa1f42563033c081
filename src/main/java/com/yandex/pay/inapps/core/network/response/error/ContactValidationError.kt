/*
 * Serializable contact-validation error detail; message has a default when absent, but params has
 * none, so decoding needs it present.
 */
package com.yandex.pay.inapps.core.network.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContactValidationError(
    override val message: String = "CONTACT_VALIDATION_ERROR",
    val params: Params
) : YPayApiErrorDetails() {

    /**
     * Both fields default to null when missing; responseStatus is read from the snake_case
     * "response_status" key.
     */
    @Serializable
    data class Params(
        val description: String? = null,
        @SerialName("response_status") val responseStatus: String? = null
    )
}
