/*
 * Converts dp to pixels using the system display density; dp rounds to the nearest pixel, e.g. 10
 * at density 2.75 gives 27.5, rounded to 28.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.Dimension
import androidx.annotation.Px
import kotlin.math.roundToInt

@Px
fun dp(@Dimension(unit = Dimension.DP) value: Int): Int = (value * metrics.density).roundToInt()

@Px
fun dpF(@Dimension(unit = Dimension.DP) value: Int): Float = value * metrics.density

private val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
