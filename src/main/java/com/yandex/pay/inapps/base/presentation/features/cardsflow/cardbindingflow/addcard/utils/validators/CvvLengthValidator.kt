/*
 * Accepts a security code only when its length equals the length required by the network pattern
 * bundled with it; its characters are not checked.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardRelatedData
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class CvvLengthValidator @Inject constructor() : Validator<CardRelatedData<Cvv>> {
    override fun validate(verifiable: CardRelatedData<Cvv>): Boolean {
        val cvv: String = verifiable.param.value
        val pattern = verifiable.cardNetworkPattern

        // A three-character code against a pattern length of 4 fails.
        return pattern.cvvLength == cvv.length
    }
}
