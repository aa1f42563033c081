/*
 * A centered text bubble holding the NFC hint, which starts hidden and is shown or hidden with
 * alpha fades. canChangeVisibleState is cleared while a fade-out runs and set again when it ends.
 * While it is cleared, disappear and a second disappearWithAnim do nothing. appearWithAnim ignores
 * the flag and replaces the animator listener.
 */
package com.yandex.pay.inapps.base.presentation.views.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.design.R.color
import com.yandex.pay.inapps.core.design.extensions.getColor
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.strings.R.string

internal class PopupNfcHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * False only while a fade-out started by disappearWithAnim is running.
     */
    private var canChangeVisibleState = true

    init {
        background = getCompatDrawable(R.drawable.ypay_ic_nfc_popup_hint)
        text = context.resources.getString(string.ypay_nfc_popup_hint)
        setTextColor(getColor(color.ypay_text_primary_dark))
        visibility = GONE
        gravity = Gravity.CENTER
        setPadding(HORIZONTAL_PADDING, TOP_PADDING, HORIZONTAL_PADDING, BOTTOM_PADDING)
    }

    fun disappear() {
        if (canChangeVisibleState) {
            visibility = GONE
        }
    }

    /**
     * Returns true only when a fade-out was actually started: the hint is visible and no fade-out
     * is already running.
     */
    fun disappearWithAnim() = if (visibility == VISIBLE && canChangeVisibleState) {
        canChangeVisibleState = false
        animate()
            .alpha(0f)
            .setDuration(ALPHA_ANIM_TIME)
            .setListener(object : AnimatorListenerAdapter() {
                // Both end overloads set the same final state, so it does not matter which one the
                // animator calls.
                override fun onAnimationEnd(animation: Animator) {
                    canChangeVisibleState = true
                    visibility = GONE
                    super.onAnimationEnd(animation)
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    canChangeVisibleState = true
                    visibility = GONE
                    super.onAnimationEnd(animation, isReverse)
                }
            })
        true
    } else {
        false
    }

    fun appearWithAnim() {
        // Alpha is zeroed before the view is made visible, so it never flashes at full opacity
        // before the delayed fade-in.
        alpha = 0f
        visibility = VISIBLE
        // Clearing the listener removes the fade-out's end callback, so this fade-in cannot finish
        // by hiding the view.
        animate()
            .setListener(null)
            .setStartDelay(DELAY_BEFORE_HINT)
            .alpha(1f)
            .setDuration(ALPHA_ANIM_TIME)
        isClickable = true
    }

    companion object {
        /**
         * Times are in milliseconds, so the fade-in starts 500 ms after appearWithAnim and lasts
         * 400 ms. Paddings are raw pixels, as setPadding takes.
         */
        const val DELAY_BEFORE_HINT = 500L
        const val ALPHA_ANIM_TIME = 400L
        const val TOP_PADDING = 0
        const val BOTTOM_PADDING = 20
        const val HORIZONTAL_PADDING = 0
    }
}
