/*
 * Typed inline wrapper for CVV text, serialized as its plain string.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class Cvv(val value: String)
