/*
 * Gives a card id string its own type, serialized as the plain underlying string.
 */
package com.yandex.pay.inapps.core.network.models.cards

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class TrustCardId(
    val value: String,
)
