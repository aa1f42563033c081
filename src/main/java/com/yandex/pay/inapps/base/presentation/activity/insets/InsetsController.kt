/*
 * Keeps a window's content clear of the system bars and the on-screen keyboard, and publishes
 * keyboard visibility. On create it turns off decor fitting, registers itself as the view's insets
 * listener and installs a keyboard animation callback. Both the listener and the callback write
 * the shared left, top, right and bottom fields. They pass on insets whose system-bar part holds
 * those values, so the bottom includes the keyboard while it is up.
 */
package com.yandex.pay.inapps.base.presentation.activity.insets

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.pay.inapps.base.presentation.views.keyboard.Keyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.max

@SuppressLint("RestrictedApi")
internal abstract class InsetsController(
    protected open val window: Window,
    protected open val view: View,
    protected open val lifecycleScope: CoroutineScope
) : DefaultLifecycleObserver, OnApplyWindowInsetsListener {

    protected companion object {
        const val KEYBOARD_HIDE_DELAY = 200L
    }

    /**
     * Last computed insets; bottom carries over between calls and its old value steers the next
     * calculation.
     */
    protected var left = 0
    protected var top = 0
    protected var right = 0
    protected var bottom = 0

    /**
     * False between an insets animation's start and end.
     */
    protected var animationComplete = true

    /**
     * Idle until the first insets pass; as a StateFlow, re-emitting the same state does not notify
     * collectors.
     */
    protected val _keyboardState = MutableStateFlow<KeyboardState>(KeyboardState.Idle)
    val keyboardState: StateFlow<KeyboardState> = _keyboardState

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        startListening()
    }

    /**
     * Executes the specified action after ensuring the keyboard is hidden if it's currently visible.
     */
    open suspend fun executeWithHideKeyboard(action: () -> Unit) {
        if (keyboardState.value is KeyboardState.KeyboardShowed) {
            Keyboard.hide(view)
            // If the calling coroutine is cancelled during this delay, the action does not run.
            delay(KEYBOARD_HIDE_DELAY)
        }
        action()
    }

    private fun startListening() {
        // Without this the framework would fit the content inside the system bars itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupController()
    }

    open fun releaseController() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        ViewCompat.setWindowInsetsAnimationCallback(view, null)
    }

    open fun setupController() {
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
        // The old callback is cleared before the overridable animateKeyboardDisplay installs its
        // own.
        ViewCompat.setWindowInsetsAnimationCallback(view, null)
        animateKeyboardDisplay()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Default Inset for actionbar and other
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        left = inset.left
        top = inset.top
        right = inset.right
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Default Inset for navigation
        val naviHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // A bottom already equal to the keyboard or navigation height is kept. With bottom 48,
        // navigation 48 and a keyboard of 800 opening mid-animation, bottom stays 48 and the
        // animation callback raises it frame by frame.
        val isRunAnimationCase = (bottom == keyboardHeight || bottom == naviHeight)
        // Covers a keyboard the stored state calls shown, with no animation running, while bottom
        // still equals the navigation height; bottom then jumps straight to the keyboard height.
        val isShowedAfterLockscreen =
            bottom == naviHeight && animationComplete && keyboardState.value is KeyboardState.KeyboardShowed

        if (!isRunAnimationCase) {
            bottom = max(naviHeight, keyboardHeight)
        }

        // On the first pass bottom, keyboard and navigation may be 0, 0 and 48. The max is skipped
        // above, and this sets bottom to 48.
        if (bottom == 0 || isShowedAfterLockscreen) {
            bottom = if (keyboardHeight == 0) naviHeight else keyboardHeight
        }

        _keyboardState.tryEmit(
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                KeyboardState.KeyboardShowed
            } else {
                KeyboardState.KeyboardHide
            }
        )

        // Other inset types pass through unchanged.
        val updatedInsets = WindowInsetsCompat.Builder(insets)
            .setInsets(
                WindowInsetsCompat.Type.systemBars(), Insets.of(
                    left,
                    top,
                    right,
                    bottom
                )
            ).build()

        return updatedInsets
    }

    protected open fun animateKeyboardDisplay() {
        // DISPATCH_MODE_STOP keeps this animation from being dispatched to the view's children.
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

                val updatedInsets = WindowInsetsCompat.Builder(insets)
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(), Insets.of(
                            left,
                            top,
                            right,
                            bottom
                        )
                    ).build()

                return updatedInsets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                super.onEnd(animation)
                animationComplete = true
            }
        }
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }
}
