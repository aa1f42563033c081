/*
 * Wraps a split plan id string, which is serialized as the bare string.
 */
package com.yandex.pay.inapps.core.network.models.split

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class SplitPlanIdDto(val value: String)
