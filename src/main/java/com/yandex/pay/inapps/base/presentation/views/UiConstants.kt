/*
 * Holds color arrays for gradients, parsed from hex strings once, when the object is first
 * accessed.
 */
package com.yandex.pay.inapps.base.presentation.views

import android.graphics.Color

internal object UiConstants {
    val PLUS_GRADIENT_COLORS = intArrayOf(
        Color.parseColor("#F2991D"),
        Color.parseColor("#F06151"),
        Color.parseColor("#BE40C0"),
        Color.parseColor("#505ADD"),
        Color.parseColor("#397DDB"),
        Color.parseColor("#30ABD1"),
    )
    /**
     * Repeats the last four colors of PLUS_GRADIENT_COLORS in the same order, leaving out its
     * first two.
     */
    val PLUS_GRADIENT_COLORS_SHORT = intArrayOf(
        Color.parseColor("#BE40C0"),
        Color.parseColor("#505ADD"),
        Color.parseColor("#397DDB"),
        Color.parseColor("#30ABD1"),
    )
}
