/*
 * Serializable API error detail whose message falls back to a fixed code when the JSON omits it.
 */
package com.yandex.pay.inapps.core.network.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class OrderNotFoundError(
    @SerialName("message")
    override val message: String = "ORDER_NOT_FOUND_ERROR",
) : YPayApiErrorDetails()
