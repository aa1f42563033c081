/*
 * Base layout for views that render a state either at once or through an Animator.
 */
package com.yandex.pay.inapps.feature.splitview.anim

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.yandex.pay.inapps.core.widgets.layouts.coroutunes.CoroutinesConstraintLayout

internal abstract class AnimatedConstraintLayout<TState : AnimatedItemState> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : CoroutinesConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun render(state: TState)
    /**
     * Returns the Animator without starting it, so the caller decides whether and when to run it.
     */
    abstract fun renderAnimated(
        state: TState,
        action: AnimationAction,
    ): Animator
}
