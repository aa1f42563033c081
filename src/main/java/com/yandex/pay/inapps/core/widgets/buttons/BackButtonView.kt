/*
 * Builds a back button out of a frame layout and one image child that it creates in code, sizes
 * and pads from grid dimensions, and attaches during construction. Setting clickable, focusable or
 * a click listener on the container passes the same value on to the image, so both views react to
 * taps the same way. The image carries the press animation and the accessibility label.
 */
package com.yandex.pay.inapps.core.widgets.buttons

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.typography.R as TypographyR

/**
 * Back button wrapping a clickable image that mirrors the container's click and focus state.
 */
class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val backButtonImage: ImageView = ImageView(context).apply {
        val imagePadding = resources.getDimensionPixelSize(TypographyR.dimen.ypay_grid_8)
        val fullSize = resources.getDimensionPixelSize(TypographyR.dimen.ypay_grid_40)
        // LayoutParams here is the enclosing FrameLayout's nested class, which gives a square of
        // fullSize on each side.
        layoutParams = LayoutParams(
            fullSize,
            fullSize,
        )
        setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        // The state list animator plays the resize animation when the image's view state changes,
        // such as on press.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.ypay_back_button_resize)
        isClickable = true
        isFocusable = true
        setBackgroundColor(context.getColor(android.R.color.transparent))
        setImageResource(R.drawable.ypay_ic_back)
        contentDescription = context.getString(StringsR.string.ypay_back)
        // Inside apply, this is the ImageView, while addView resolves to the enclosing
        // FrameLayout, so the image becomes the container's child as soon as the property is
        // initialized.
        addView(this)
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        backButtonImage.isClickable = clickable
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        backButtonImage.isFocusable = focusable
    }

    /**
     * The same listener goes on both views, so it runs whether the tap lands on the clickable
     * image or on the container around it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        backButtonImage.setOnClickListener(l)
    }
}
