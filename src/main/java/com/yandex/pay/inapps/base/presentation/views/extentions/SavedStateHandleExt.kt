/*
 * Returns true on the first call against a fresh saved state and false on every later call.
 */
package com.yandex.pay.inapps.base.presentation.views.extentions

import androidx.lifecycle.SavedStateHandle

private const val INITIAL_LAUNCH_KEY = "initial_launch_key"

public fun SavedStateHandle.getAndMarkInitialLaunch(): Boolean {
    // A missing key counts as a first launch.
    val initialLaunch = get<Boolean>(INITIAL_LAUNCH_KEY) ?: true
    if (initialLaunch) {
        set(INITIAL_LAUNCH_KEY, false)
    }

    return initialLaunch
}
