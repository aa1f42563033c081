/*
 * Wraps a split plan identifier String so it cannot mix with other strings.
 */
package com.yandex.pay.inapps.base.core.models.split

@JvmInline
internal value class SplitPlanId(
    val value: String
)
