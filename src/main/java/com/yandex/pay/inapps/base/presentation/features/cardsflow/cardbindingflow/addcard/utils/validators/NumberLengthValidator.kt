/*
 * Accepts a card number when its length, after removing spaces, is one of the lengths allowed by
 * the network pattern that comes with it.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardRelatedData
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class NumberLengthValidator @Inject constructor() : Validator<CardRelatedData<CardNumber>> {
    override fun validate(verifiable: CardRelatedData<CardNumber>): Boolean {
        // Stripping spaces makes "4111 1111" count as 8, not 9.
        val number = verifiable.param.value.replace(" ", "")
        val pattern = verifiable.cardNetworkPattern

        return number.length in pattern.validLengths
    }
}
