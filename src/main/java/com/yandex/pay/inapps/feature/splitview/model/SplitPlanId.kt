/*
 * Wraps a split plan identifier string in its own inline class type.
 */
package com.yandex.pay.inapps.feature.splitview.model

@JvmInline
internal value class SplitPlanId(
    val value: String,
)
