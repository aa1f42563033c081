/*
 * Closed set of main button states: three stateless objects, and two with an enabled flag and an
 * optional click action.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

internal sealed interface MainButtonState {
    object Initial : MainButtonState
    object CardCheck : MainButtonState
    object CVVFocused : MainButtonState

    data class DateFocused(
        val isEnabled: Boolean,
        val action: (() -> Unit)?,
    ) : MainButtonState

    data class AddCard(
        val isEnabled: Boolean,
        val action: (() -> Unit)?,
    ) : MainButtonState

    /**
     * Unlike DateFocused and AddCard, its action is never null.
     */
    data class FlowToDetails(
        val action: () -> Unit,
    ) : MainButtonState
}
