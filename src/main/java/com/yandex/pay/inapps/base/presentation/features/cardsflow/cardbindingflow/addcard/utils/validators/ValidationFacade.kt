/*
 * Each method wraps one validator. The number and CVV checks first look up the network pattern
 * from the number, so a CVV that was valid can become invalid once the number changes.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardRelatedData
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import javax.inject.Inject

/**
 * Runs the card input checks; the number and the CVV are checked against the pattern of the
 * network that the number belongs to.
 */
internal class ValidationFacade @Inject constructor(
    private val cardNetworkChecker: CardNetworkWithPatternChecker,
    private val numberLengthValidator: NumberLengthValidator,
    private val luhnValidator: LuhnValidator,
    private val expiryDateNonEmptyValidator: ExpiryDateNonEmptyValidator,
    private val expiryDateValidator: ExpiryDateValidator,
    private val cvvLengthValidator: CvvLengthValidator,
) {

    fun validateCardNumberLength(cardNumber: CardNumber): Boolean =
        numberLengthValidator.validate(CardRelatedData(cardNumber, cardNetworkChecker.lookup(cardNumber).pattern))

    fun validateCardNumber(cardNumber: CardNumber): Boolean =
        validateCardNumberLength(cardNumber) && luhnValidator.validate(cardNumber)

    fun validateExpiryNonEmpty(expiryDate: ExpiryDate): Boolean = expiryDateNonEmptyValidator.validate(expiryDate)

    fun validateExpiryDate(expiryDate: ExpiryDate): Boolean = expiryDateValidator.validate(expiryDate)

    fun validateCvv(cvv: Cvv, cardNumber: CardNumber): Boolean =
        cvvLengthValidator.validate(CardRelatedData(cvv, cardNetworkChecker.lookup(cardNumber).pattern))
}
