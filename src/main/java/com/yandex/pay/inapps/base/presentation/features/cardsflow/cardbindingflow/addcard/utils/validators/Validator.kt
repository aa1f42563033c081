package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators

/**
 * One check of a card input value.
 */
internal interface Validator<T> {
    fun validate(verifiable: T): Boolean
}
