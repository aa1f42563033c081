/*
 * Wraps a metadata string so that it serializes as the bare string rather than as a JSON object.
 */
package com.yandex.pay.inapps.core.network.models.metadata

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
internal value class Metadata(val value: String)
