/*
 * Wraps a string so cart IDs stay type-distinct; serialized as the bare string.
 */
package com.yandex.pay.inapps.core.network.models.renderdetails

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable @JvmInline value class CartId(val value: String)
