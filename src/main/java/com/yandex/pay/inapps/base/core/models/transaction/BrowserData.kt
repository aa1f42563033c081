/*
 * Groups display sizes, timezone, color depth, language and a Java flag into one immutable value;
 * nothing checks their ranges.
 */
package com.yandex.pay.inapps.base.core.models.transaction

internal data class BrowserData(
    val screenWidth: Int,
    val screenHeight: Int,
    val windowWidth: Int,
    val windowHeight: Int,
    val timezone: Int,
    val screenColorDepth: Int,
    val language: String,
    val javaEnabled: Boolean,
)
