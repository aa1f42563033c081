/*
 * Positions a bottom sheet view above the system bars and the on-screen keyboard by setting its
 * margins, rather than passing adjusted insets on as the base controller does. onApplyWindowInsets
 * stores the side and top insets and the keyboard's overhang beyond the navigation bar. The
 * animation callback rewrites the top and bottom margins every frame while the keyboard moves. The
 * shared animationComplete flag decides which of these two paths sets the top and bottom margins
 * at a given moment. The view's layout params must be MarginLayoutParams.
 */
package com.yandex.pay.inapps.base.presentation.activity.insets

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

internal class BottomSheetInsetsController(
    override val window: Window,
    override val view: View,
    override val lifecycleScope: CoroutineScope
) : InsetsController(window, view, lifecycleScope) {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Default Inset for actionbar and other
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        left = inset.left
        top = inset.top
        right = inset.right
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Default Inset for navigation
        val naviHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // Keyboard overhang: with navigation 48 and keyboard 800, bottom becomes 800 here and 752
        // after the subtraction below. With the keyboard closed, max gives 48 and the result is 0.
        bottom = max(naviHeight, keyboardHeight)

        bottom -= naviHeight

        view.updateLayoutParams<MarginLayoutParams> {
            // During an animation the callback owns top and bottom, so only the sides are updated
            // here.
            if (animationComplete) {
                setMargins(left, top, right, bottom)
            } else {
                setMargins(left, topMargin, right, bottomMargin)
            }
        }

        _keyboardState.tryEmit(
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                KeyboardState.KeyboardShowed
            } else {
                KeyboardState.KeyboardHide
            }
        )
        // Consumed, so the view's children receive no insets; the margins already keep them clear.
        return WindowInsetsCompat.CONSUMED
    }

    override fun animateKeyboardDisplay() {
        val callback = object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat
            ): WindowInsetsAnimationCompat.BoundsCompat {
                animationComplete = false
                return super.onStart(animation, bounds)
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: List<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val naviHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                bottom = max(naviHeight, keyboardHeight)

                bottom -= naviHeight

                // Side margins are kept as they are, since only onApplyWindowInsets sets them.
                view.updateLayoutParams<MarginLayoutParams> {
                    setMargins(
                        leftMargin,
                        top,
                        rightMargin,
                        bottom
                    )
                }
                return WindowInsetsCompat.CONSUMED
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                super.onEnd(animation)
                animationComplete = true
            }
        }
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
