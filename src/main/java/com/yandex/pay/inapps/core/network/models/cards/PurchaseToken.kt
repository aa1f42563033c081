package com.yandex.pay.inapps.core.network.models.cards

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * A token used for a purchase.
 */
@JvmInline
@Serializable
internal value class PurchaseToken(val value: String)
