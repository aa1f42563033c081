/*
 * Shakes a slider view on a fixed rhythm, unless paused, to draw the user's attention.
 * startShakeAnimation launches a loop that wakes every second and calls performShake. performShake
 * moves the view to the autoShakeOffset x position and back to sliderMinimumX. The shared
 * isAutoShakePaused flag gates the loop: performShake sets it while it runs, and callers can set
 * it too. Call startShakeAnimation again to restart, which cancels the old loop, and call
 * stopShakeAnimation to end it.
 */
package com.yandex.pay.inapps.core.widgets.buttons.main.slider

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.yandex.pay.inapps.core.design.animations.animateAndAwait
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SliderAnimator(
    private val autoShakeOffset: Float,
    private val onShake: () -> Unit,
    private val sliderMinimumX: Float,
) {

    private var autoShakeJob: Job? = null
    var isAutoShakePaused = false

    suspend fun startShakeAnimation(view: View) {
        invalidateJob()
        // The scope reuses the caller's context, so the loop is a child of the caller's job: this
        // function returns at once, and cancelling the caller also stops the loop.
        with(CoroutineScope(coroutineContext)) {
            autoShakeJob = launch {
                while (isActive) {
                    delay(SHAKE_ANIMATION_INTERVAL)
                    if (!isAutoShakePaused) performShake(view, autoShakeOffset)
                }
            }
        }
    }

    suspend fun performShake(view: View, offset: Float) {
        // Holding the flag blocks the loop from starting an overlapping shake while this one, or
        // its trailing wait, is still running.
        isAutoShakePaused = true
        onShake()
        view.animateAndAwait {
            setUpdateListener(null)
            x(offset)
            setDuration(SHAKE_ANIMATION_DURATION)
            setInterpolator(DecelerateInterpolator())
        }

        view.animateAndAwait {
            setUpdateListener(null)
            x(sliderMinimumX)
            setDuration(SHAKE_ANIMATION_DURATION)
            setInterpolator(AccelerateInterpolator())
        }
        // Keeps the pause on for another second after the view returns, so shakes are spaced out.
        delay(SHAKE_ANIMATION_INTERVAL)
        isAutoShakePaused = false
    }

    fun stopShakeAnimation() {
        invalidateJob()
        // Clears a pause that a cancelled shake may have left set, so a later start is not stuck
        // skipping.
        isAutoShakePaused = false
    }

    private fun invalidateJob() {
        autoShakeJob?.cancel()
        autoShakeJob = null
    }

    private companion object {
        const val SHAKE_ANIMATION_DURATION = 300L
        const val SHAKE_ANIMATION_INTERVAL = 1000L
    }
}
