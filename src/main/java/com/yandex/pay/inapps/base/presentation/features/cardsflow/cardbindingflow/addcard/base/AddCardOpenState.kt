/*
 * Any implementing type must provide a read-only AddCardUiState, which callers read without
 * knowing the concrete type.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState

internal interface AddCardOpenState {
    val addCardUiState: AddCardUiState
}
