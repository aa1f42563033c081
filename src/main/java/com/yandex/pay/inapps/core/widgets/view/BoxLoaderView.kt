/*
 * Shows an endlessly spinning loading indicator. The constructor sets a circle drawable as the
 * background and then starts a rotation animation on the view itself, so the spinning begins as
 * soon as the view is created and no caller has to start it.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable

class BoxLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * One full turn takes this many milliseconds, so with the linear interpolator the view turns
     * at a steady 360 degrees per second.
     */
    private val loadingCycleDuration = 1000L

    init {
        background = context.getCompatDrawable(R.drawable.ypay_ic_loading_circle)
        initLoading()
    }

    private fun initLoading() {
        // Rotates the whole view, background included, from 0 to 360 degrees and repeats forever;
        // this class keeps no reference to the animator.
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
            .apply {
                repeatCount = ValueAnimator.INFINITE
                duration = loadingCycleDuration
                interpolator = LinearInterpolator()
                start()
            }
    }
}
