package com.yandex.pay.inapps.core.widgets.buttons.main.slider

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlin.ranges.coerceIn

internal class SliderTouchListener(
    private val isInteractive: () -> Boolean,
    private val onSlideProgress: (Float) -> Unit,
    private val sliderAnimator: SliderAnimator,
    private val sliderLeftMargin: Float,
    private val sliderMinimumX: Float,
    private val sliderMaximumX: Float,
) : View.OnTouchListener {

    /**
     * Processes touch events for the slider view and reports the slide progress via [onSlideProgress].
     *
     * @param view The view that received the touch event.
     * @param event The touch event.
     * @return `true` if the event was handled, `false` otherwise.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        view: View?,
        event: MotionEvent?,
    ): Boolean {
        // Returning false lets the event pass on when the slider is not interactive.
        if (!isInteractive() || view == null || event == null) return false
        // rawX is in screen coordinates, so it is shifted by the left margin and clamped to keep
        // the handle inside its track.
        val x = (event.rawX - sliderLeftMargin).coerceIn(sliderMinimumX, sliderMaximumX)
        val progress = calculateProgress(x)
        // Progress is reported for every action, including the release itself, before any snap
        // animation starts.
        onSlideProgress(progress)

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops auto shake from moving the handle while the finger drags it.
                sliderAnimator.isAutoShakePaused = true
                view.x = x
            }

            MotionEvent.ACTION_UP -> {
                // Below 0.7 the handle snaps back, otherwise it completes to the end.
                if (progress < FINISH_SLIDE_THRESHOLD) {
                    view.animate()
                        .x(sliderMinimumX)
                        .setDuration(SLIDE_ANIMATION_DURATION)
                        .setInterpolator(AccelerateInterpolator())
                        .setUpdateListener {
                            // Fades linearly from the release value: released at 0.5, halfway
                            // through gives 0.25.
                            onSlideProgress(progress * (1 - it.animatedFraction))
                        }
                        .withEndAction {
                            onSlideProgress(0f)
                        }
                } else {
                    view.animate()
                        .x(sliderMaximumX)
                        .setDuration(SLIDE_ANIMATION_DURATION)
                        .setInterpolator(AccelerateInterpolator())
                        .setUpdateListener {
                            // Rises linearly to 1: released at 0.8, halfway through gives 0.9.
                            onSlideProgress(progress + it.animatedFraction * (1f - progress))
                        }
                        .withEndAction {
                            onSlideProgress(1f)
                        }
                }
                // Called on every release, whether the slide completed or not.
                view.performClick()
                sliderAnimator.isAutoShakePaused = false
            }

            MotionEvent.ACTION_CANCEL -> {
                // Cancel resets at once, with no animation.
                view.x = sliderMinimumX
                onSlideProgress(0f)
                sliderAnimator.isAutoShakePaused = false
            }
        }
        return true
    }

    /**
     * Determines the progress of the slide based on the touch position x.
     * Progress values indicate the relative distance that the slider
     * has moved from its minimum position. The result will be based on
     * the [sliderMaximumX] as 1f point.
     *
     * @param x The touch position within the slider bounds.
     * @return The progress of the slide, between 0f and 1f.
     */
    private fun calculateProgress(x: Float): Float {
        // With sliderMinimumX 0 and sliderMaximumX 200, x = 140 gives 0.7, the finish threshold.
        return (x - sliderMinimumX) / sliderMaximumX
    }

    private companion object {
        const val SLIDE_ANIMATION_DURATION = 150L
        const val FINISH_SLIDE_THRESHOLD = 0.7f
    }
}
