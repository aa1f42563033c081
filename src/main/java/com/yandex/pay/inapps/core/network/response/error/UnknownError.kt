/*
 * Serializable API error detail whose message has no default, so decoding fails if the JSON lacks
 * it.
 */
package com.yandex.pay.inapps.core.network.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UnknownError(
    @SerialName("message")
    override val message: String,
) : YPayApiErrorDetails()
