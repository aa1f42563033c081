/*
 * One-off events for the add-card screen, each asking to focus one input field.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

internal sealed interface AddCardSideEffect {
    object GainFocusNumber : AddCardSideEffect
    object GainFocusCvv : AddCardSideEffect
    object GainFocusExpirationDate : AddCardSideEffect
}
