/*
 * Distinguishes between accepting user input and locking out user actions.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

internal enum class InteractiveState {
    USER_INPUT,
    LOCK_USER_ACTIONS
}
