/*
 * Repeatedly sweeps a shine highlight across a TextView's text using a shader-based property
 * animation. startShineAnimation first cancels any earlier loop. It then launches a coroutine in
 * the caller's context that plays one shine, waits, and repeats until it is cancelled.
 * stopShineAnimation cancels that job and drops the reference. baseGradient is passed unchanged to
 * every shine run.
 */
package com.yandex.pay.inapps.core.widgets.buttons.main.slider

import android.graphics.LinearGradient
import android.widget.TextView
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.animations.ValueAnimationProperty
import com.yandex.pay.inapps.core.design.animations.animatePropertyAndAwait
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SliderTitleAnimator(
    private val baseGradient: LinearGradient,
) {

    private var shineJob: Job? = null

    /**
     * Starts the shine animation for the slider animation.
     */
    suspend fun startShineAnimation(textView: TextView) {
        stopShineAnimation()
        with(CoroutineScope(coroutineContext)) {
            shineJob = launch {
                while (isActive) {
                    // This suspends until the shine finishes, so each cycle lasts 2800 + 800 =
                    // 3600 ms.
                    animateShine(textView, SHINE_ANIMATION_DURATION)
                    delay(SHINE_ANIMATION_INTERVAL)
                }
            }
        }
    }

    private suspend fun animateShine(textView: TextView, duration: Long) {
        // The text is measured again on each run, so a changed title still gets a shine that spans
        // its full width.
        val textWidth = textView.paint.measureText(textView.text.toString())
        textView.animatePropertyAndAwait(
            property = ValueAnimationProperty.ShaderShine(
                baseGradient = baseGradient,
                textWidth = textWidth,
                shineColor = textView.resources.getColor(
                    R.color.ypay_button_primary_normal,
                ),
                shineWidth = SHINE_WIDTH,
            ),
            duration = duration,
        )
    }

    /**
     * Stops the shine animation for the slider animation.
     */
    fun stopShineAnimation() {
        // Cancelling the launched job also ends any shine that is in progress, because
        // animatePropertyAndAwait is suspended inside it.
        shineJob?.cancel()
        shineJob = null
    }

    private companion object {
        const val SHINE_ANIMATION_DURATION = 2800L
        const val SHINE_ANIMATION_INTERVAL = 800L
        const val SHINE_WIDTH = 0.2f
    }
}
