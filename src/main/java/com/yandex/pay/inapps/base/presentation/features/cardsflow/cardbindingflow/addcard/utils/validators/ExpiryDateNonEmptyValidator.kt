/*
 * Accepts any expiry date of the NonEmpty kind and rejects every other kind, without reading month
 * or year.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import javax.inject.Inject

internal class ExpiryDateNonEmptyValidator @Inject constructor() : Validator<ExpiryDate> {
    override fun validate(verifiable: ExpiryDate): Boolean {
        return when (verifiable) {
            is ExpiryDate.NonEmpty -> true
            else -> false
        }
    }
}
