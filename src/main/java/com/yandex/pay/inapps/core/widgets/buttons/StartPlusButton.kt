/*
 * A rounded FrameLayout button that draws itself from a StartPlusButtonStateView. Every assignment
 * to state runs render, which applies the enabled, disabled or loading look, shows the container
 * or the icon by size, and sets the title. Title and size are read once from the MainButton
 * styleable in init; after that, callers change only the button state through updateState. An
 * outline provider clips the view to a rounded rectangle.
 */
package com.yandex.pay.inapps.core.widgets.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.typography.R as TypographyR
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.Companion.DEFAULT_STATE
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.Size
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.State
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.State.DISABLED
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.State.ENABLED
import com.yandex.pay.inapps.core.widgets.buttons.StartPlusButtonStateView.State.LOADING
import com.yandex.pay.inapps.core.widgets.databinding.YpayStartPlusButtonBinding

internal class StartPlusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Declared before state and init so the binding already exists when the first state assignment
     * in init calls render.
     */
    private val binding = YpayStartPlusButtonBinding.inflate(LayoutInflater.from(context), this)

    @Volatile
    var state: StartPlusButtonStateView = DEFAULT_STATE
        set(value) {
            field = value
            render(value)
        }

    init {
        background = getCompatDrawable(R.drawable.ypay_box_bg_plus_button)
        // Assigning the property runs the setter, so this performs the first render with the XML
        // title and size laid over DEFAULT_STATE.
        state = state.copy(titleText = extractTitleString(attrs), size = extractButtonSize(attrs))
        // Makes the background and children follow the rounded rectangle from the provider below.
        clipToOutline = true
        outlineProvider = StartPlusButtonOutlineProvider()
    }

    fun updateState(state: State) {
        // Returns early when nothing changes, so repeated LOADING calls do not rebuild and restart
        // the shimmer.
        if (this.state.buttonState == state) return
        this.state = this.state.copy(buttonState = state)
    }

    private fun render(state: StartPlusButtonStateView) {
        when (state.buttonState) {
            ENABLED -> setEnabled()
            DISABLED -> setDisabled()
            LOADING -> setLoading()
        }

        // SMALL shows only the icon; FULL shows the container and hides the icon.
        when (state.size) {
            Size.SMALL -> {
                with(binding) {
                    yPayContainerPlusButton.hide()
                    icon.show()
                }
            }

            Size.FULL -> {
                with(binding) {
                    yPayContainerPlusButton.show()
                    icon.hide()
                }
            }
        }

        binding.yPayTitleText.setText(state.titleText)
    }

    private fun setEnabled() {
        with(binding) {
            yPayTitleText.setTextColor(context.getColor(R.color.ypay_static_black))
            background = getCompatDrawable(R.drawable.ypay_box_bg_plus_button)
            isEnabled = true
            isClickable = true
            // Clearing the foreground removes any shimmer left by a LOADING render.
            foreground = null
        }
    }

    private fun setDisabled() {
        with(binding) {
            yPayTitleText.setTextColor(context.getColor(R.color.ypay_text_quaternary))
            isEnabled = false
            isClickable = false
            foreground = null
        }
    }

    private fun setLoading() {
        with(binding) {
            yPayTitleText.setTextColor(
                context.getColor(
                    if (state.isInverseColors) R.color.ypay_text_tertiary
                    else R.color.ypay_text_tertiary_inverted
                )
            )
            // Only clickability is turned off here; the enabled flag keeps whatever the previous
            // render set.
            isClickable = false
            // A new animated drawable is built on each LOADING render; create may return null,
            // hence the safe call to start.
            val shimmer = AnimatedVectorDrawableCompat.create(context, R.drawable.ypay_bg_button_shimmer)
            foreground = shimmer
            shimmer?.start()
        }
    }

    @SuppressLint("Recycle")
    private fun extractTitleString(attrs: AttributeSet?): String {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
        // The finally block recycles the attributes even if reading throws; a missing title gives
        // null, which the elvis turns into an empty string.
        return try {
            attributes.getString(R.styleable.MainButton_ypay_main_button_title)
        } finally {
            attributes.recycle()
        } ?: ""
    }

    @SuppressLint("Recycle")
    private fun extractButtonSize(attrs: AttributeSet?): Size {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
        val sizeOrdinal = try {
            attributes.getInt(R.styleable.MainButton_ypay_main_button_size, 0)
        } finally {
            attributes.recycle()
        }
        // The ordinal maps to Size by position, with a missing attribute giving 0, FULL; for
        // example 1 gives SMALL, and any out-of-range value throws IllegalStateException during
        // construction.
        return Size.values().getOrNull(sizeOrdinal) ?: error("Unsupported size: $sizeOrdinal")
    }

    private inner class StartPlusButtonOutlineProvider : ViewOutlineProvider() {
        /**
         * Read once, when init creates the provider.
         */
        val cornerRadius = context.resources.getDimensionPixelSize(TypographyR.dimen.ypay_button_corner_radius)

        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's current width and height, so the rounding follows later size
            // changes.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
        }
    }

}
