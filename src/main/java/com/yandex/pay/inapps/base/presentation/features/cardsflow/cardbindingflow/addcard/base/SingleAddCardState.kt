/*
 * Holds one AddCardUiState as the AddCardOpenState for a single add-card screen.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState

internal data class SingleAddCardState(override val addCardUiState: AddCardUiState) : AddCardOpenState
