/*
 * Turns MM/YY text into an ExpiryDate with a numeric month and year. No range check is done, so
 * 13/05 parses as month 13.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class ExpirationDateParser @Inject constructor() {

    /**
     * MM/YY gives the month and the two-digit year; anything else is Empty.
     */
    fun parseExpiryDate(input: String): ExpiryDate {
        // matchEntire needs the whole text to match, so partial input such as 12/ or 1/25 gives
        // Empty.
        val match = DATE.matchEntire(input) ?: return ExpiryDate.Empty
        return ExpiryDate.NonEmpty(month = match.groupValues[1].toInt(), year = match.groupValues[2].toInt())
    }

    private companion object {
        val DATE = Regex("""(\d{2})/(\d{2})""")
    }
}
