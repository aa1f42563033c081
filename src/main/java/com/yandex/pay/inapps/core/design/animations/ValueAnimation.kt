/*
 * Animates a described view property with a ValueAnimator: the property supplies the start and end
 * values and an update listener that writes each frame onto the view. If the property reports no
 * change is needed and force is false, onFinish runs at once and no animator is created.
 * animatePropertyAndAwait wraps this so a coroutine suspends until onFinish fires.
 */
package com.yandex.pay.inapps.core.design.animations

import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun <T : ValueAnimationProperty<*>> View.animateProperty(
    property: T,
    startDelay: Long = 0L,
    duration: Long = 400L,
    force: Boolean = false,
    interpolator: TimeInterpolator = LinearInterpolator(),
    onFinish: () -> Unit = {}
) {
    // For example, a Height from 200 to 200 would usually need no animation, so only onFinish
    // runs.
    if (!force && !property.isNeedAnimation(this)) {
        onFinish()
        return
    }
    ValueAnimator()
        .apply {
            this.interpolator = interpolator
            setValues(property.values)
            this.startDelay = startDelay
            this.duration = duration
            addUpdateListener(property.getAnimationChange(this@animateProperty))
            // onFinish is wired to both end and cancel callbacks, so callers hear back however the
            // animator stops.
            doOnEnd { onFinish() }
            doOnCancel { onFinish() }
            start()
        }

}

/**
 * Suspends until animateProperty calls onFinish, which may happen at once when no animation is
 * needed.
 */
internal suspend fun <T : ValueAnimationProperty<*>> View.animatePropertyAndAwait(
    property: T,
    startDelay: Long = 0L,
    duration: Long = 400L,
    force: Boolean = false,
    interpolator: TimeInterpolator = LinearInterpolator(),
): Unit = suspendCancellableCoroutine { continuation ->

    animateProperty(
        property = property,
        startDelay = startDelay,
        duration = duration,
        force = force,
        interpolator = interpolator,
        onFinish = { continuation.resume(Unit) },
    )

}
