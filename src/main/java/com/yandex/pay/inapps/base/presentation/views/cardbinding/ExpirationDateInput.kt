package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.yandex.pay.inapps.base.databinding.YpayViewExpirationDateInputBinding

/**
 * The expiry date field, MM/YY: the formatter behind the fragment's watcher puts in the slash.
 */
class ExpirationDateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardFieldInput(context, attrs) {

    val binding: YpayViewExpirationDateInputBinding =
        YpayViewExpirationDateInputBinding.inflate(LayoutInflater.from(context), this)

    override val inputText: EditText get() = binding.ypayExpirationDateInputText

    /**
     * Only digits and the slash, at most MM/YY's five characters.
     */
    fun setInputFilters() {
        inputText.filters = arrayOf(
            DigitsKeyListener.getInstance(DATE_CHARACTERS),
            InputFilter.LengthFilter(DATE_LENGTH),
        )
    }

    private companion object {
        const val DATE_CHARACTERS = "0123456789/"
        const val DATE_LENGTH = 5
    }
}
