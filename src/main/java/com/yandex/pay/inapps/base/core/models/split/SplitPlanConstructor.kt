/*
 * Wraps a plan's constructor name as a type-safe String with little runtime overhead.
 */
package com.yandex.pay.inapps.base.core.models.split

@JvmInline
internal value class SplitPlanConstructor(
    val constructorName: String
)
