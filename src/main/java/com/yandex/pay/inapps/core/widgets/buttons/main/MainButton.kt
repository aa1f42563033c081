/*
 * Draws a main action button whose look is rebuilt from an immutable MainButtonViewState each time
 * the state property is assigned. Construction inflates the layout, reads size, title and
 * inverse-colour flag from XML attributes into the state, and clips the view to an outline.
 * Callers switch between enabled, disabled and loading through updateState, which ignores repeated
 * values. render then sets colours, background, clickability and a shimmer foreground, shows the
 * view that matches the size, and fills in the title and subtitle.
 */
package com.yandex.pay.inapps.core.widgets.buttons.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.widgets.buttons.main.state.MainButtonViewState
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewMainButtonBinding

/**
 * Main action button whose look is driven by [MainButtonViewState].
 */
class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewMainButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every assignment, including the copy in init, calls render, so the views always match the
     * value assigned last.
     */
    @Volatile var state: MainButtonViewState = MainButtonViewState.default()
        set(value) {
            field = value
            render(value)
        }

    init {
        val backgroundDrawable = getCompatDrawable(R.drawable.ypay_box_bg_main_button)
        background = backgroundDrawable

        // binding is declared above state, so it is already inflated when this assignment triggers
        // the first render.
        state = state.copy(
            size = extractButtonSize(attrs),
            titleText = extractTitleString(attrs),
            isInverseColors = extractIsInverseColors(attrs)
        )

        clipToOutline = true
        outlineProvider = OutlineProvider(context)
    }

    fun updateState(state: MainButtonViewState.State) {
        // Returning early on an equal state stops a repeated LOADING call from restarting the
        // shimmer animation.
        if (this.state.buttonState == state) return
        this.state = this.state.copy(buttonState = state)
    }

    /**
     * The helper methods read this.state rather than the parameter, which works because the setter
     * stores the field before calling render.
     */
    private fun render(state: MainButtonViewState) {
        when(state.buttonState) {
            MainButtonViewState.State.ENABLED -> {
                setEnabled()
            }
            MainButtonViewState.State.DISABLED -> {
                setDisabled()
            }
            MainButtonViewState.State.LOADING -> {
                setLoading()
            }
        }

        when(state.size) {
            MainButtonViewState.Size.SMALL -> {
                binding.ypayContainer.hide()
                binding.ypayIcon.show()
            }
            MainButtonViewState.Size.FULL -> {
                binding.ypayContainer.show()
                binding.ypayIcon.hide()
            }
        }

        binding.ypayTitle.text = state.titleText

        // Only null hides the subtitle, and an empty string still leaves it visible.
        if (state.sublineText == null) {
            binding.ypaySubtitle.visibility = View.GONE
        } else {
            state.sublineText?.let {
                binding.ypaySubtitle.text = it
            }
            binding.ypaySubtitle.visibility = View.VISIBLE
        }
    }

    private fun setEnabled() {
        binding.ypayTitle.setTextColor(
            context.getColor(
                if (state.isInverseColors) {
                    R.color.ypay_text_primary
                } else {
                    R.color.ypay_text_primary_inverted
                }
            )
        )
        binding.ypaySubtitle.setTextColor(context.getColor(R.color.ypay_text_secondary_inverted))

        // Only ENABLED replaces the background, so DISABLED and LOADING keep whichever background
        // was set before.
        background = getCompatDrawable(
            if (state.isInverseColors) {
                R.drawable.ypay_box_bg_main_button_inverted
            } else {
                R.drawable.ypay_box_bg_main_button
            }
        )
        // setLoading never changes isEnabled, so moving from DISABLED to LOADING leaves the view
        // disabled, and only ENABLED turns it back on.
        this.isEnabled = true
        this.isClickable = true
        // Clearing the foreground removes any shimmer left over from an earlier LOADING state.
        foreground = null
    }

    private fun setDisabled() {
        binding.ypayTitle.setTextColor(context.getColor(R.color.ypay_text_quaternary))
        binding.ypaySubtitle.setTextColor(context.getColor(R.color.ypay_text_quaternary))

        this.isEnabled = false
        this.isClickable = false

        foreground = null
    }

    private fun setLoading() {
        binding.ypayTitle.setTextColor(
            context.getColor(
                if (state.isInverseColors) {
                    R.color.ypay_text_tertiary
                } else {
                    R.color.ypay_text_tertiary_inverted
            })
        )
        this.isClickable = false

        // create can return null, and in that case the foreground is cleared and start is skipped
        // through the safe call.
        val shimmer = AnimatedVectorDrawableCompat.create(context, R.drawable.ypay_bg_button_shimmer)
        foreground = shimmer
        shimmer?.start()
    }

    private fun extractTitleString(attrs: AttributeSet?): String {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainButton,
            0,
            0
        )
        // recycle runs in finally so the TypedArray is released even if reading it throws.
        val title = try {
            attributes.getString(R.styleable.MainButton_ypay_main_button_title)
        } finally {
            attributes.recycle()
        }
        // A missing title attribute gives an empty title instead of null.
        return title ?: ""
    }

    private fun extractIsInverseColors(attrs: AttributeSet?): Boolean {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainButton,
            0,
            0
        )
        return try {
            attributes.getBoolean(R.styleable.MainButton_ypay_main_button_is_inverse_colors, false)
        } finally {
            attributes.recycle()
        }
    }

    private fun extractButtonSize(attrs: AttributeSet?): MainButtonViewState.Size {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainButton,
            0,
            0,
        )
        // A missing attribute falls back to 0 and so to the first Size constant. A value of -1, or
        // one past the last ordinal, makes getOrNull return null, and error then throws
        // IllegalStateException.
        val attr = try {
            attributes.getInt(
                R.styleable.MainButton_ypay_main_button_size,
                0,
            )
        } finally {
            attributes.recycle()
        }
        // The attribute value is the ordinal of the size
        return MainButtonViewState.Size.values().getOrNull(attr)
            ?: error("Unsupported size: $attr")
    }
}
