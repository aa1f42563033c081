/*
 * Serves as the sealed base of all API error details, decoded through a serializer that chooses
 * the subtype from the "message" value instead of a class discriminator.
 */
package com.yandex.pay.inapps.core.network.response.error

import com.yandex.pay.inapps.core.network.serializer.error.YPayApiErrorSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = YPayApiErrorSerializer::class)
public sealed class YPayApiErrorDetails {
    @SerialName("message") public abstract val message: String
}
