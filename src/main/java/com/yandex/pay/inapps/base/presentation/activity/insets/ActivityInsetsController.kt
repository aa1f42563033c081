/*
 * Applies the base controller's inset handling to an activity's window and content view, adding no
 * behaviour of its own.
 */
package com.yandex.pay.inapps.base.presentation.activity.insets

import android.view.View
import android.view.Window
import kotlinx.coroutines.CoroutineScope

internal class ActivityInsetsController(
    override val window: Window,
    override val view: View,
    override val lifecycleScope: CoroutineScope
) : InsetsController(window, view, lifecycleScope)
