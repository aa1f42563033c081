/*
 * Formats the expiry date as the user types. Whether the edit added or removed characters is
 * passed to the view model, which then gets the new text.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui

import android.text.Editable
import android.text.TextWatcher

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.BaseAddCardViewModel

internal class ExpirationDateTextWatcher(
    private val viewModel: BaseAddCardViewModel<*>,
) : TextWatcher {

    private var changeWasAddition = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing one character gives before 0 and count 1, so the flag is true; deleting gives
        // false. onTextChanged runs before afterTextChanged, so the flag is current when it is
        // read.
        changeWasAddition = count > before
    }

    override fun afterTextChanged(editable: Editable) {
        viewModel.formatExpireDate(editable, changeWasAddition)
        viewModel.onExpirationDateChanged(editable.toString())
    }
}
