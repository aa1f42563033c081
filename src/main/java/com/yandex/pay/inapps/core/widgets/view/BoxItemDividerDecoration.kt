/*
 * Draws a thin divider drawable under each laid-out RecyclerView child except the last, inset by
 * the list's own padding plus extra side padding. One drawable is loaded at construction and has
 * its bounds reset for every child.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable

internal class BoxItemDividerDecoration(
    context: Context,
    private val dividerLeftPadding: Int,
    private val dividerRightPadding: Int,
    private val dividerSize: Int = 2,
) : RecyclerView.ItemDecoration() {

    /**
     * requireNotNull throws at construction if the drawable cannot be resolved.
     */
    private val divider: Drawable = requireNotNull(
        context.getCompatDrawable(R.drawable.ypay_bg_line_divider_decorator)
    )

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // No divider is drawn below the last child.
        for (i in 0 until parent.childCount - 1) {
            parent.getChildAt(i).let { child ->
                val bottom = child.bottom
                // Example: width 400, paddingEnd 16 and dividerRightPadding 8 give a right edge of
                // 376; a child bottom of 120 with the default size spans y 120 to 122.
                divider.setBounds(
                    dividerLeftPadding + parent.paddingStart,
                    bottom,
                    parent.width - parent.paddingEnd - dividerRightPadding,
                    bottom + dividerSize,
                )
                divider.draw(c)
            }
        }
    }
}
