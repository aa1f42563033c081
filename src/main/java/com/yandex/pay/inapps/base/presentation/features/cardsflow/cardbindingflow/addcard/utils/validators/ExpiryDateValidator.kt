/*
 * Checks that a NonEmpty expiry date has a month from 1 to 12 and a year within a fixed window.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import javax.inject.Inject

internal class ExpiryDateValidator @Inject constructor() : Validator<ExpiryDate> {
    override fun validate(verifiable: ExpiryDate): Boolean {
        // Any date that is not NonEmpty fails before its fields are read.
        if (verifiable !is ExpiryDate.NonEmpty) {
            return false
        }

        val cardYear = verifiable.year
        val cardMonth = verifiable.month

        // Dates earlier than the special mark month of the special mark year are rejected
        return cardMonth in 1..12 && cardYear in SPECIAL_MARK_YEAR..72 &&
                !(cardYear == SPECIAL_MARK_YEAR && cardMonth < SPECIAL_MARK_MONTH)
    }

    /**
     * With these values, 02/22 is rejected, 03/22 and 12/72 pass, and any year from 73 on fails.
     */
    private companion object {
        private const val SPECIAL_MARK_YEAR = 22
        private const val SPECIAL_MARK_MONTH = 3
    }
}
