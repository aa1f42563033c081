/*
 * Lets a screen expose its InsetsController, and with it the keyboard state.
 */
package com.yandex.pay.inapps.base.presentation.activity.insets

internal interface InsetsOwner {
    val insetsController: InsetsController
}
