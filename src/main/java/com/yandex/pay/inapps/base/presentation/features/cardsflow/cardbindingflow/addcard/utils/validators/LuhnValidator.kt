/*
 * Runs the Luhn checksum over a card number with its spaces ignored.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class LuhnValidator @Inject constructor() : Validator<CardNumber> {
    override fun validate(verifiable: CardNumber): Boolean {
        // Reversing puts the check digit at index 0, so every second digit counted from the right
        // is doubled.
        val digits = verifiable.value.replace(" ", "")
            .reversed()
            .map { Character.getNumericValue(it) }
        return digits.mapIndexed { index, digit ->
            if (index % 2 == 0) {
                digit
            } else {
                if (digit < 5) {
                    digit * 2
                } else {
                    // A doubled value above 9 has its digits summed, e.g. 7 becomes 14 - 9 = 5.
                    digit * 2 - 9
                }
            }
        }.sum() % 10 == 0
    }
}
