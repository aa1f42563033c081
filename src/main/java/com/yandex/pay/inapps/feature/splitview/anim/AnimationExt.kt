/*
 * View extensions build linear resize and fade Animators, and other helpers attach completion
 * listeners to Animators and Transitions. Each builder changes the view at creation time: it sets
 * the height, or shows the view at alpha 0. It then returns the animator unstarted. When the view
 * is already in the target visibility, the fade builders return an empty AnimatorSet, so callers
 * always receive an Animator they can start or combine.
 */
package com.yandex.pay.inapps.feature.splitview.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

internal fun View.animateResize(
    startHeight: Int,
    completeHeight: Int,
    duration: Long = 300L,
    onCompete: () -> Unit = {},
): Animator {
    // Applied immediately, before the animator starts, so the view jumps to startHeight as soon as
    // this is called.
    updateLayoutParams { height = startHeight }

    return ValueAnimator
        .ofInt(startHeight, completeHeight)
        .also { anim ->
            anim.interpolator = LinearInterpolator()
            anim.duration = duration
            anim.addUpdateListener {
                // Linear interpolation gives, for 100 to 300, a height of 200 at half the
                // duration.
                updateLayoutParams { height = it.animatedValue as Int }
            }
            // This listener is registered before the caller's callback, so the view holds the
            // exact completeHeight both on end and on cancel.
            anim.onComplete {
                updateLayoutParams { height = completeHeight }
            }
            anim.onComplete(onCompete)
        }
}

// The callback is invoked when the animation ends or is cancelled.
internal fun View.animateHide(
    duration: Long = 300L,
    onCompete: () -> Unit = {},
): Animator {
    // The callback is not invoked on this path.
    if (!isVisible) return AnimatorSet()

    return ValueAnimator
        .ofFloat(1f, 0f)
        .also { anim ->
            anim.interpolator = LinearInterpolator()
            anim.duration = duration
            anim.addUpdateListener {
                alpha = it.animatedValue as Float
            }
            anim.doOnEnd {
                alpha = 0f
                // Sets the view to GONE, leaving alpha at 0.
                isVisible = false
                onCompete()
            }
        }
}

// The callback is invoked only when the animation is cancelled.
internal fun View.animateShow(
    onCompete: () -> Unit = {},
): Animator {
    // The callback is not invoked on this path.
    if (isVisible) return AnimatorSet()
    alpha = 0f
    isVisible = true

    return ValueAnimator
        .ofFloat(0f, 1f)
        .also { anim ->
            anim.interpolator = LinearInterpolator()
            anim.duration = 300L
            anim.addUpdateListener {
                alpha = it.animatedValue as Float
            }
            // On a normal end, alpha keeps the last animated value, which is 1f.
            anim.doOnCancel {
                alpha = 1f
                onCompete()
            }
        }
}

// Invokes the callback when the animation either ends or is cancelled.
internal fun Animator.onComplete(onComplete: () -> Unit): Animator = this
    .also { doOnEnd { onComplete() } }
    .also { doOnCancel { onComplete() } }

/**
 * Returns the Transition from addListener, so the call can be chained.
 */
internal fun Transition.onComplete(onComplete: () -> Unit): Transition =
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) = onComplete()
        override fun onTransitionCancel(transition: Transition) = onComplete()
    })

/**
 * Unlike onComplete, returns Unit and fires only on cancel.
 */
internal fun Transition.onCancel(onComplete: () -> Unit) {
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionCancel(transition: Transition) = onComplete()
    })
}

internal fun Transition.onEnd(onComplete: () -> Unit) {
    addListener(object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            onComplete()
        }
    })
}
