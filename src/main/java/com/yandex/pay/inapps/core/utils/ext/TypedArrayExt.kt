package com.yandex.pay.inapps.core.utils.ext

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.StyleableRes

/**
 * The drawable of the attribute at [index], or null when the attribute is not set.
 */
fun TypedArray.extractDrawable(@StyleableRes index: Int): Drawable? =
    if (hasValue(index)) getDrawable(index) else null
