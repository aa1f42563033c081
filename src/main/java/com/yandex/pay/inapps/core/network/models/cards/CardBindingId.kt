package com.yandex.pay.inapps.core.network.models.cards

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * An identifier of a card binding.
 */
@JvmInline
@Serializable
internal value class CardBindingId(val value: String)
