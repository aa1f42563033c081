/*
 * Models a carousel item's background: either the default, or a custom one given as a colour
 * source string or a ready Drawable.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.model

import android.graphics.drawable.Drawable

sealed interface Background {
    object Default: Background

    sealed interface CustomBackground: Background {
        data class PriorityColor(val urlColorSource: String): CustomBackground
        data class DrawableBackground(val drawable: Drawable): CustomBackground
    }
}
