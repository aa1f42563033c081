/*
 * Draws a payment button whose look comes entirely from a MainButtonStateView held in `state`. The
 * init block reads title, size and inverse-colour flag from XML into a copy of the default state.
 * Every assignment to `state` calls render, which applies the enabled, disabled or loading
 * styling, picks the layout for the size, and fills in the title and subtitle. updateState changes
 * only the button state. A rounded outline clips the background and any loading foreground.
 */
package com.yandex.pay.inapps.core.widgets.buttons

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.content.res.use
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.typography.R as TypographyR
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView.Size
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView.State
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewMainButtonBinding

/**
 * Main button widget, configured from the `MainButton` styleable attributes.
 */
public class MainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing `this` as parent inflates the binding's views straight into this FrameLayout.
     */
    private val binding = YpayViewMainButtonBinding.inflate(LayoutInflater.from(context), this)

    @Volatile
    public var state: MainButtonStateView = MainButtonStateView.default()
        set(value) {
            // The field must be stored before render, because setEnabled and setLoading read
            // `state.isInverseColors` from the property, not from the argument.
            field = value
            render(value)
        }

    init {
        // This background holds only until render runs. ENABLED replaces it with the normal or
        // inverted drawable, while DISABLED and LOADING keep whatever background was last set.
        background = getCompatDrawable(R.drawable.ypay_box_bg_main_button)

        // A single assignment triggers a single render with all three XML values. sublineText
        // stays null, so the subtitle starts GONE.
        state = state.copy(
            titleText = extractTitleString(attrs),
            size = extractButtonSize(attrs),
            isInverseColors = extractIsInverseColors(attrs),
        )

        // Without clipping to the rounded-rect outline, the background and shimmer would draw past
        // the corners.
        clipToOutline = true
        outlineProvider = MainButtonOutlineProvider()
    }

    /**
     * Update button's current state to the new one
     *
     * @param newState that should be set
     */
    public fun updateState(newState: State) {
        // Skipping an equal state avoids a re-render, which in LOADING would create and restart a
        // new shimmer.
        if (state.buttonState == newState) return
        state = state.copy(buttonState = newState)
    }

    private fun render(state: MainButtonStateView) {
        when (state.buttonState) {
            State.ENABLED -> setEnabled()
            State.DISABLED -> setDisabled()
            State.LOADING -> setLoading()
        }
        // SMALL shows only the icon, and FULL shows only the text container.
        when (state.size) {
            Size.SMALL -> {
                binding.ypayContainer.hide()
                binding.ypayIcon.show()
            }
            Size.FULL -> {
                binding.ypayContainer.show()
                binding.ypayIcon.hide()
            }
        }
        binding.ypayTitle.text = state.titleText
        // When sublineText is null, the subtitle is hidden but keeps its previous text.
        if (state.sublineText != null) {
            state.sublineText?.let {
                binding.ypaySubtitle.text = it
            }
            binding.ypaySubtitle.visibility = View.VISIBLE
        } else {
            binding.ypaySubtitle.visibility = View.GONE
        }
    }

    private fun setEnabled() {
        binding.ypayTitle.setTextColor(
            when {
                state.isInverseColors -> context.getColor(R.color.ypay_text_primary)
                else -> context.getColor(R.color.ypay_text_primary_inverted)
            }
        )
        // The subtitle colour does not depend on isInverseColors.
        binding.ypaySubtitle.setTextColor(context.getColor(R.color.ypay_text_secondary_inverted))
        background = when {
            state.isInverseColors -> getCompatDrawable(R.drawable.ypay_box_bg_main_button_inverted)
            else -> getCompatDrawable(R.drawable.ypay_box_bg_main_button)
        }
        isEnabled = true
        isClickable = true
        // Clearing the foreground removes a shimmer left over from LOADING.
        foreground = null
    }

    private fun setDisabled() {
        binding.ypayTitle.setTextColor(context.getColor(R.color.ypay_text_quaternary))
        binding.ypaySubtitle.setTextColor(context.getColor(R.color.ypay_text_quaternary))
        isEnabled = false
        isClickable = false
        foreground = null
    }

    /**
     * isEnabled is not touched here, so DISABLED followed by LOADING keeps the view disabled.
     */
    private fun setLoading() {
        binding.ypayTitle.setTextColor(
            when {
                state.isInverseColors -> context.getColor(R.color.ypay_text_tertiary)
                else -> context.getColor(R.color.ypay_text_tertiary_inverted)
            }
        )
        isClickable = false
        // If create returns null, the foreground is cleared and nothing animates.
        val shimmer = AnimatedVectorDrawableCompat.create(context, R.drawable.ypay_bg_button_shimmer)
        foreground = shimmer
        shimmer?.start()
    }

    private inner class MainButtonOutlineProvider : ViewOutlineProvider() {
        /**
         * The radius is read once, when init constructs the provider.
         */
        val cornerRadius = context.resources.getDimensionPixelSize(TypographyR.dimen.ypay_button_corner_radius)

        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
        }
    }

    /**
     * A missing title attribute yields an empty string.
     */
    private fun extractTitleString(attrs: AttributeSet?): String {
        context
            .obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
            .use { attributes ->
                return attributes.getString(R.styleable.MainButton_ypay_main_button_title).orEmpty()
            }
    }

    private fun extractIsInverseColors(attrs: AttributeSet?): Boolean {
        context
            .obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
            .use { attributes ->
                return attributes.getBoolean(R.styleable.MainButton_ypay_main_button_is_inverse_colors, false)
            }
    }

    private fun extractButtonSize(attrs: AttributeSet?): Size {
        context
            .obtainStyledAttributes(attrs, R.styleable.MainButton, 0, 0)
            .use { attributes ->
                val sizeStyleable = attributes.getInt(R.styleable.MainButton_ypay_main_button_size, 0)
                // The attribute value is used as an enum ordinal, so 0 (also the default) gives
                // FULL and 1 gives SMALL. Any other value throws IllegalStateException during
                // construction.
                return Size.values().getOrNull(sizeStyleable) ?: error("Unsupported size: $sizeStyleable")
            }
    }
}
