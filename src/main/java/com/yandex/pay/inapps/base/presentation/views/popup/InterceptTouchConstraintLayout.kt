/*
 * A ConstraintLayout that reports every touch event reaching its intercept step to one optional
 * listener, without changing how the touch is dispatched.
 */
package com.yandex.pay.inapps.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout

internal class InterceptTouchConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until setInterceptTouchListener is called. Only one listener is kept, so a later call
     * replaces the earlier one.
     */
    private var interceptTouchListener: ((event: MotionEvent?) -> Unit)? = null

    fun setInterceptTouchListener(onListen: (event: MotionEvent?) -> Unit) {
        interceptTouchListener = onListen
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // The listener only observes the event. It runs before the parent's own intercept
        // decision.
        interceptTouchListener?.let { onListen -> onListen(event) }
        // The parent's result is returned unchanged, so the listener can never take a gesture away
        // from the children.
        return super.onInterceptTouchEvent(event)
    }
}
