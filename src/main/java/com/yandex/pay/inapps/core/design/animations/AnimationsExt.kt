/*
 * Extension functions that animate a View's height and fade it in or out by alpha, plus a
 * suspending wrapper around the view's own property animator. slide drives layout height directly
 * from a ValueAnimator, while animateHeight hands the same job to animateProperty, which starts
 * from the view's current height. changeVisibilityAnimated holds the fade logic that hideAnimated
 * and showAnimated call with fixed targets.
 */
package com.yandex.pay.inapps.core.design.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun View.slide(
    currentHeight: Int,
    newHeight: Int,
    duration: Long = 200L,
) {
    val slideAnimator = ValueAnimator
        .ofInt(currentHeight, newHeight)
        .setDuration(duration).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Each frame writes the animated height into layoutParams and requests layout, so
                // the parent remeasures. For example, 0 to 300 grows the view step by step.
                layoutParams.height = value
                requestLayout()
            }
        }

    val animatorSet = AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        play(slideAnimator)
    }

    animatorSet.start()
}

fun View.changeVisibilityAnimated(
    isVisible: Boolean,
    duration: Long,
    finalVisibility: Int = if (isVisible) View.VISIBLE else View.GONE,
) {
    animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // When showing, alpha is forced to 0 and the view made visible before the fade, so
                // it fades in from fully transparent rather than jumping.
                if (isVisible) {
                    alpha = 0f
                    visibility = View.VISIBLE
                }
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // animate() returns the view's shared animator, so the listener is cleared to keep
                // later animations from re-running this end logic.
                animate().setListener(null)
                // Visibility is applied only after the fade ends; hideAnimated can pass INVISIBLE
                // to keep the view's layout space.
                visibility = finalVisibility
            }
        })
}

fun View.hideAnimated(
    duration: Long = 200L,
    visibility: Int = View.GONE,
) = changeVisibilityAnimated(
    isVisible = false,
    duration = duration,
    finalVisibility = visibility,
)

fun View.showAnimated(
    duration: Long = 200L,
) = changeVisibilityAnimated(
    isVisible = true,
    duration = duration,
    finalVisibility = View.VISIBLE,
)

fun View.animateHeight(
    endHeight: Int,
    duration: Long,
    onFinish: () -> Unit = {}
) = animateProperty(
    property = ValueAnimationProperty.Height(
        from = height,
        to = endHeight
    ),
    duration = duration,
    onFinish = onFinish,
)

internal suspend fun View.animateAndAwait(
    block: ViewPropertyAnimator.() -> Unit,
) = suspendCancellableCoroutine<Unit> { continuation ->
    animate()
        .apply {
            run(block)
        }
        .withEndAction {
            // The isActive check keeps the continuation from being resumed after it was cancelled.
            if (continuation.isActive) continuation.resume(Unit)
        }
        .also { animator ->
            continuation.invokeOnCancellation { animator.cancel() }
        }
        .apply {
            start()
        }
}
