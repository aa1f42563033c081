/*
 * Wraps a token string in its own type; serialization writes it as the bare string.
 */
package com.yandex.pay.inapps.core.network.models.cards

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class SbpTokenId(
    val value: String,
)
