/*
 * Builds a card-shaped placeholder view. An outer frame holds one ShimmerFrameLayout that fills
 * the width, takes the card-item height and is inset by equal side margins. The inner layout draws
 * the bordered card background. The outer frame carries a ripple foreground and accepts clicks and
 * focus.
 */
package com.yandex.pay.inapps.base.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.typography.R

internal class CardLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val contentLayout: ShimmerFrameLayout

    init {
        // The child is sized in code rather than from XML: it matches the parent width and takes a
        // fixed height from the card item dimension.
        contentLayout = ShimmerFrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.ypay_card_item_height)
            ).apply {
                val horizontalMargin = resources.getDimensionPixelSize(R.dimen.ypay_grid_24)
                // The left and right insets are equal and the top and bottom are zero, so the
                // frame's height equals the card height.
                setMargins(horizontalMargin, 0, horizontalMargin, 0)
            }
        }
        addView(contentLayout)

        val background = ResourcesCompat.getDrawable(
            resources,
            com.yandex.pay.inapps.core.design.R.drawable.ypay_bg_card_border,
            context.theme
        )
        // The ripple sits on the outer frame, so it spans the full width including the margins,
        // while the border drawn by the inner layout stays inside them.
        foreground = getCompatDrawable(com.yandex.pay.inapps.core.design.R.drawable.ypay_ripple_card)
        // The frame must be clickable for the ripple foreground to react to touches.
        isClickable = true
        isFocusable = true
        contentLayout.background = background
    }
}
