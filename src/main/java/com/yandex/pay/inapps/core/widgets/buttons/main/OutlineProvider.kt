package com.yandex.pay.inapps.core.widgets.buttons.main

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.yandex.pay.inapps.core.typography.R

/**
 * Rounded-rectangle outline of the main buttons, following the view's current size.
 */
internal class OutlineProvider(context: Context) : ViewOutlineProvider() {

    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.ypay_button_corner_radius)

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
    }
}
