/*
 * The three keyboard visibility values that InsetsController publishes; Idle comes before the
 * first insets.
 */
package com.yandex.pay.inapps.base.presentation.activity.insets

internal sealed interface KeyboardState {
    object Idle : KeyboardState
    object KeyboardShowed : KeyboardState
    object KeyboardHide : KeyboardState
}
