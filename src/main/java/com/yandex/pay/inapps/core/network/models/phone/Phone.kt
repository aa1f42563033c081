/*
 * Type-safe phone string wrapper, serialized as the bare string value.
 */
package com.yandex.pay.inapps.core.network.models.phone

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class Phone(val value: String)
