/*
 * Hides or shows the soft keyboard for a view through the system input method service.
 */
package com.yandex.pay.inapps.base.presentation.views.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

public object Keyboard {

    public fun hide(view: View) {
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    public fun show(view: View) {
        // The show request is posted to the view's message queue rather than sent right away.
        view.post {
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun inputMethodManager(view: View) = (view.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager)
}
