package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.yandex.pay.inapps.core.design.R.color
import com.yandex.pay.inapps.core.design.extensions.getColor

/**
 * One field of the card form around the EditText that takes the typing. The fragments attach
 * their watchers to that EditText; an error colours its text.
 */
abstract class CardFieldInput(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    protected abstract val inputText: EditText

    init {
        orientation = VERTICAL
    }

    /**
     * The keyboard opens only when the field actually took the focus.
     */
    fun gainFocus() {
        if (inputText.requestFocus()) {
            context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showError() {
        inputText.setTextColor(getColor(color.ypay_text_negative))
    }

    fun hideError() {
        inputText.setTextColor(getColor(color.ypay_text_primary))
    }

    /**
     * Equal text is left alone, so a render does not move the cursor or re-run the watchers. New
     * text goes through the watchers as if typed, with the cursor at its end.
     */
    fun setTextIfNew(value: String) {
        if (inputText.text.toString() != value) {
            inputText.setText(value)
            inputText.setSelection(inputText.length())
        }
    }

    /**
     * Locking the field (setLocked) disables the EditText too, so nothing can be typed.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputText.isEnabled = enabled
    }
}
