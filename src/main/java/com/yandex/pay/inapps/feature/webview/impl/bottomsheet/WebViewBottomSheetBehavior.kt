/*
 * Extends the Material bottom sheet behavior so that, while webViewLock is set, moves where the
 * finger goes up are not intercepted and stay with the sheet's content; other events go to the
 * base behavior. lastTouchY carries the last y from one event to the next.
 */
package com.yandex.pay.inapps.feature.webview.impl.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class WebViewBottomSheetBehavior<T : View> : BottomSheetBehavior<T> {
    private var lastTouchY = 0F
    var webViewLock = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("ReturnCount")
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: T, event: MotionEvent): Boolean {
        if (!webViewLock) return super.onInterceptTouchEvent(parent, child, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchY = event.y
            MotionEvent.ACTION_MOVE -> {
                // Upward drag while locked is left to the web view instead of the sheet
                if (lastTouchY - event.y > 0) {
                    lastTouchY = event.y
                    return false
                }
                // Also updated on other moves, so each check compares against the previous event:
                // y 300 then 280 gives 20, which is above zero, so that move is not intercepted.
                lastTouchY = event.y
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
