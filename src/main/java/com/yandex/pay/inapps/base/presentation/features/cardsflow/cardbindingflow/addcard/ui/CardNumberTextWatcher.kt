/*
 * Keeps the card number field in the format the view model produces. After each edit, the text is
 * passed through formatCardNumberContent. If the view model rejects it, the last accepted text is
 * put back; otherwise the formatted text is written back. Either way, the view model is told the
 * resulting number.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui

import android.text.Editable
import android.text.TextWatcher

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.BaseAddCardViewModel

internal class CardNumberTextWatcher(
    private val viewModel: BaseAddCardViewModel<*>,
) : TextWatcher {

    /**
     * The last text accepted and written into the field; it starts empty.
     */
    private var prevText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        val newContent = viewModel.formatCardNumberContent(editable.toString())
        if (newContent == null) {
            // Input was rejected: restore the last accepted text
            editable.filters = emptyArray()
            editable.replace(0, editable.length, prevText)
            viewModel.onCardNumberChanged(prevText)
            return
        }

        // Writing the text back calls this method again. Once the formatted text equals prevText,
        // this check ends that loop.
        if (newContent != prevText) {
            prevText = newContent
            editable.filters = emptyArray()
            editable.replace(0, editable.length, newContent)
            viewModel.onCardNumberChanged(newContent)
        }
    }
}
