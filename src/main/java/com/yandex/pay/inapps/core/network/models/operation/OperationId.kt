/*
 * Typed operation id that serializes as a plain JSON string.
 */
package com.yandex.pay.inapps.core.network.models.operation

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class OperationId(val value: String)
