/*
 * A slide-to-confirm button: the user drags a thumb across the bar, and the touch listener reports
 * progress from 0 to 1. That progress drives a crossfade and rotation between the title, the thumb
 * icon and the success icon. Full progress plays a success haptic and calls the finish listener.
 * Assigning `state` re-renders: ENABLED resets the thumb and restarts the shake and shine
 * animations, while LOADING shows a shimmer and loading text and hides the thumb. The shared
 * `isSlideFinalState` flag then blocks further progress rendering and tap shakes until ENABLED
 * resets it.
 */
package com.yandex.pay.inapps.core.widgets.buttons.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.core.view.setPadding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.typography.R as TypographyR
import com.yandex.pay.inapps.core.utils.haptic.HapticFeedbackHelper
import com.yandex.pay.inapps.core.widgets.buttons.main.slider.SliderAnimator
import com.yandex.pay.inapps.core.widgets.buttons.main.slider.SliderTitleAnimator
import com.yandex.pay.inapps.core.widgets.buttons.main.slider.SliderTouchListener
import com.yandex.pay.inapps.core.widgets.buttons.main.state.MainButtonViewState
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewSliderButtonBinding
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
public class SliderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: YpayViewSliderButtonBinding = YpayViewSliderButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    private val hapticFeedbackHelper = HapticFeedbackHelper(context)

    private var onFinishSlideListener: () -> Unit = {}

    private val sliderWidth: Float =
        resources.getDimension(TypographyR.dimen.ypay_slider_size)
    private val sliderStartPosition: Float =
        resources.getDimension(TypographyR.dimen.ypay_slider_shake_start_position)
    /**
     * Computed once, from the view width at first access, so the thumb stops inset from the right
     * edge by the same start offset it has on the left; e.g. width 300, thumb 48, start 4 gives
     * 248.
     */
    private val sliderEndPosition: Float by lazy {
        width - sliderWidth - sliderStartPosition
    }

    /**
     * Each shake resets the crossfade to progress 0, so a shake never leaves the icons half faded.
     */
    private val sliderAnimator: SliderAnimator by lazy {
        SliderAnimator(
            autoShakeOffset = resources.getDimension(TypographyR.dimen.ypay_slider_shake_offset),
            onShake = { renderSlideProgress(0f) },
            sliderMinimumX = resources.getDimension(TypographyR.dimen.ypay_slider_shake_start_position),
        )
    }

    /**
     * The shine gradient spans the title text width measured at first access.
     */
    private val sliderTitleAnimator: SliderTitleAnimator by lazy {
        binding.ypayTitle.let { SliderTitleAnimator(getGradient(it, slideToPayGradient)) }
    }

    /**
     * Created on the first `onLayout`, so `this.x` and `sliderEndPosition` are read after
     * measurement. Dragging is allowed only while `isClickable`, which LOADING turns off.
     * Completion fires only when progress equals exactly 1f.
     */
    private val sliderTouchListener: SliderTouchListener by lazy {
        SliderTouchListener(
            isInteractive = { isClickable },
            onSlideProgress = { progress ->
                renderSlideProgress(progress)
                if (progress == 1f) {
                    hapticFeedbackHelper.playPatternWithAmplitude(
                        HAPTIC_SUCCESS_TIMING_PATTERN,
                        HAPTIC_SUCCESS_AMPLITUDE_PATTERN,
                    )
                    onFinishSlideListener()
                }
            },
            sliderAnimator = sliderAnimator,
            sliderLeftMargin = this.x + sliderStartPosition + sliderWidth / 2,
            sliderMinimumX = sliderStartPosition,
            sliderMaximumX = sliderEndPosition,
        )
    }

    /**
     * True only after LOADING has rendered; `setEnabled` clears it.
     */
    private var isSlideFinalState = false

    /**
     * The setter renders synchronously, and `render` is marked for the UI thread, so assign from
     * the main thread.
     */
    @Volatile
    public var state: MainButtonViewState = MainButtonViewState.default()
        set(value) {
            field = value
            render(value)
        }

    init {
        background = getCompatDrawable(R.drawable.ypay_box_bg_main_button)
        clipToOutline = true
        outlineProvider = OutlineProvider(context)
        // A plain tap, without a slide, plays the touch haptic and shakes the thumb as a hint,
        // except in the final state. Without a view tree lifecycle owner, no shake is launched.
        setOnClickListener {
            if (!isSlideFinalState) {
                hapticFeedbackHelper.playPatternWithAmplitude(
                    HAPTIC_TOUCH_TIMING_PATTERN,
                    HAPTIC_TOUCH_AMPLITUDE_PATTERN,
                )
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    sliderAnimator.performShake(
                        binding.ypaySliderContainer,
                        resources.getDimension(TypographyR.dimen.ypay_slider_shake_after_click_offset),
                    )
                }
            }
        }
    }

    public fun setOnFinishSlideListener(listener: () -> Unit) {
        onFinishSlideListener = listener
    }

    /**
     * The gradient runs horizontally from x 0 to the text width; CLAMP repeats the edge colors
     * past that width.
     */
    private fun getGradient(
        textView: TextView,
        colors: IntArray,
    ): LinearGradient {
        val width = textView.paint.measureText(textView.text.toString())
        return LinearGradient(
            0f,
            0f,
            width,
            0f,
            colors,
            null,
            Shader.TileMode.CLAMP,
        )
    }

    /**
     * Stops both looping animations before every redraw request.
     */
    override fun invalidate() {
        sliderAnimator.stopShakeAnimation()
        sliderTitleAnimator.stopShineAnimation()
        super.invalidate()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Reattached on every layout pass; the lazy listener itself is built only once.
        binding.ypaySliderContainer.setOnTouchListener(sliderTouchListener)

        // In the final state, the thumb is pinned at the end position with full progress instead
        // of animating.
        if (!isSlideFinalState) {
            startAnimations()
        } else {
            renderSlideProgress(sliderProgress = 1.0f)
            binding.ypaySliderContainer.x = sliderEndPosition
            sliderAnimator.stopShakeAnimation()
            sliderTitleAnimator.stopShineAnimation()
        }
    }

    public fun updateState(state: MainButtonViewState.State) {
        // Skips identical states so re-rendering does not restart animations or reset the thumb.
        if (this.state.buttonState == state) return
        this.state = this.state.copy(buttonState = state)
    }

    @UiThread
    private fun render(state: MainButtonViewState) {
        when (state.buttonState) {
            MainButtonViewState.State.ENABLED -> setEnabled()
            MainButtonViewState.State.DISABLED -> setDisabled()
            // Any other state leaves the view unchanged.
            MainButtonViewState.State.LOADING -> setLoadingAfterSlide()
            else -> Unit
        }
    }

    @UiThread
    private fun setEnabled() {
        background = getCompatDrawable(R.drawable.ypay_box_bg_main_button)
        isEnabled = true
        isClickable = true
        foreground = null
        isSlideFinalState = false
        with(binding.ypayTitleContainer) {
            // Left padding equal to the thumb size keeps the title clear of the thumb at its start
            // position.
            val padding = resources.getDimension(TypographyR.dimen.ypay_slider_size).toInt()
            setPadding(padding, 0, 0, 0)
        }
        binding.ypayTitle.text = state.titleText
        binding.ypayTitle.paint.shader = getGradient(
            binding.ypayTitle,
            slideToPayGradient,
        )

        renderSlideProgress(0f)

        binding.ypaySliderContainer.x = sliderStartPosition

        binding.ypaySliderContainer.visibility = VISIBLE

        // A zero width means the view is not laid out yet; `onLayout` will start the animations
        // then.
        if (width > 0 && !isSlideFinalState) {
            startAnimations()
        }
    }

    /**
     * DISABLED renders nothing.
     */
    private fun setDisabled() = Unit

    @UiThread
    private fun setLoadingAfterSlide() {
        isClickable = false
        // `create` may return null, hence the safe call before `start`.
        val drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ypay_bg_button_shimmer)
        foreground = drawable
        drawable?.start()

        isSlideFinalState = true
        binding.ypayTitle.text = state.loadingText
        binding.ypayTitleContainer.alpha = ALPHA_STATE_DISABLED
        binding.ypayTitleContainer.apply { setPadding(0) }
        binding.ypaySliderContainer.visibility = GONE
    }

    @UiThread
    private fun renderSlideProgress(@FloatRange(from = 0.0, to = 1.0) sliderProgress: Float) {
        // Once loading, progress callbacks (e.g. from a shake) must not redraw the hidden thumb's
        // crossfade.
        if (isSlideFinalState) return
        // Progress up to 0.3 gives ratio 0. For example, 0.65 gives (0.35 / 0.7) = 0.5: title and
        // thumb alpha 0.5, thumb rotated 45°, success icon alpha 0.5 at −45°, reaching 0° at
        // progress 1.
        val ratio =
            ((sliderProgress - SLIDER_ANIMATION_THRESHOLD) / (1 - SLIDER_ANIMATION_THRESHOLD))
                .coerceAtLeast(0f)
        binding.ypayTitleContainer.alpha = 1 - ratio
        binding.ypaySlider.alpha = 1 - ratio
        binding.ypaySlider.rotation = SLIDER_ROTATION * ratio
        binding.ypaySliderSuccess.alpha = ratio
        binding.ypaySliderSuccess.rotation = SLIDER_ROTATION * ratio - SLIDER_ROTATION
    }

    private fun startAnimations() {
        // Both animations start in one coroutine in the view tree lifecycle scope; nothing runs if
        // there is no lifecycle owner.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            sliderAnimator.startShakeAnimation(binding.ypaySliderContainer)
            sliderTitleAnimator.startShineAnimation(binding.ypayTitle)
        }
    }

    /**
     * Each read resolves the four colors again and builds a new array.
     */
    private val slideToPayGradient: IntArray
        @ColorInt
        get() = intArrayOf(
            context.getColor(R.color.ypay_slide_to_pay_gradient_0),
            context.getColor(R.color.ypay_slide_to_pay_gradient_1),
            context.getColor(R.color.ypay_slide_to_pay_gradient_2),
            context.getColor(R.color.ypay_slide_to_pay_gradient_3),
        )

    private companion object {
        // Degrees the thumb icon turns out, and the success icon turns in, over the crossfade.
        const val SLIDER_ROTATION = 90f

        // Title opacity while loading.
        const val ALPHA_STATE_DISABLED = 0.6f

        // Fraction of the slide before the crossfade begins.
        const val SLIDER_ANIMATION_THRESHOLD = 0.3f

        // Timing entries pair index by index with the amplitude array below, so both arrays must
        // keep the same length.
        @RequiresApi(Build.VERSION_CODES.O)
        private val HAPTIC_SUCCESS_TIMING_PATTERN = longArrayOf(
            0,
            30,
            25,
            60,
            0,
        )

        // Amplitudes lie in the 0–255 range; zero entries are pauses.
        @RequiresApi(Build.VERSION_CODES.O)
        private val HAPTIC_SUCCESS_AMPLITUDE_PATTERN = intArrayOf(
            0,
            255,
            0,
            80,
            0,
        )

        // Timing for the short tap pulse, paired with the amplitude array below.
        @RequiresApi(Build.VERSION_CODES.O)
        private val HAPTIC_TOUCH_TIMING_PATTERN = longArrayOf(
            0,
            60,
            0,
        )

        @RequiresApi(Build.VERSION_CODES.O)
        private val HAPTIC_TOUCH_AMPLITUDE_PATTERN = intArrayOf(
            0,
            80,
            0,
        )
    }
}
