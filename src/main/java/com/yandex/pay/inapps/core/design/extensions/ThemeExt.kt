/*
 * Resolves a theme attribute, following resource references, and returns its raw data, which is
 * the packed color when the attribute ends in a color.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Resources.Theme.resolveColor(@AttrRes color: Int): Int {
    val typedValue = TypedValue()
    resolveAttribute(color, typedValue, true)
    return typedValue.data
}
