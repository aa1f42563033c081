/*
 * Holds the order-expired API error; its default message matches the string the error serializer
 * uses to select it.
 */
package com.yandex.pay.inapps.core.network.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class OrderExpiredError(
    @SerialName("message") override val message: String = "ORDER_EXPIRED_ERROR"
) : YPayApiErrorDetails()
