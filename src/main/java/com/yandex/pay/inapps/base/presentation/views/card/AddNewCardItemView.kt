/*
 * Shows the footer layout of a card list inside a FrameLayout wrapper: a full-width
 * ConstraintLayout with a fixed item height and grid-sized side margins holds the inflated
 * content. The inflated root gets a ripple foreground and the Button accessibility role, and click
 * listeners set on this view are forwarded to that root.
 */
package com.yandex.pay.inapps.base.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.base.databinding.YpayViewCardListItemFooterBinding
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.typography.R
import com.yandex.pay.inapps.core.design.R as DesignR

public class AddNewCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val contentLayout: ConstraintLayout
    private val binding: YpayViewCardListItemFooterBinding

    init {
        // The wrapper's height comes from the card-item height dimension and its horizontal
        // margins from the 24 grid dimension, the same sizing CardItemView uses, so the rows line
        // up in a list.
        contentLayout = ConstraintLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.ypay_card_item_height),
            ).apply {
                val offsetHorizontal = resources.getDimensionPixelSize(R.dimen.ypay_grid_24)
                setMargins(offsetHorizontal, 0, offsetHorizontal, 0)
            }
        }
        addView(contentLayout)

        binding = YpayViewCardListItemFooterBinding.inflate(LayoutInflater.from(context), contentLayout)
        binding.root.setAccessibilityNodeClass(Button::class.java)

        binding.root.foreground = binding.root.getCompatDrawable(DesignR.drawable.ypay_ripple_card)
    }

    /**
     * Listeners go to the inflated root rather than this FrameLayout, so only the area inside the
     * margins reacts to taps, which is the area that carries the ripple and the Button role.
     */
    public override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
