package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import android.text.Editable
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class ExpirationDateFormatter @Inject constructor() {

    /**
     * Rewrites the text as MM/YY: at most four digits, the slash after the month. A slash that
     * ends the text is added only while typing, so deleting past it works.
     */
    fun formatContent(editable: Editable, changeWasAddition: Boolean) {
        val digits = editable.filter { it.isDigit() }.take(DIGITS_COUNT).toString()
        val formatted = when {
            digits.length > MONTH_LENGTH -> digits.substring(0, MONTH_LENGTH) + SEPARATOR + digits.substring(MONTH_LENGTH)
            digits.length == MONTH_LENGTH && changeWasAddition -> digits + SEPARATOR
            else -> digits
        }
        if (formatted != editable.toString()) {
            editable.replace(0, editable.length, formatted)
        }
    }

    private companion object {
        const val DIGITS_COUNT = 4
        const val MONTH_LENGTH = 2
        const val SEPARATOR = "/"
    }
}
