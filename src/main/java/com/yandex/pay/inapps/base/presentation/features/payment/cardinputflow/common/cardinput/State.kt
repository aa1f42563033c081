/*
 * Combines an optional payment part with the add-card UI state, which is exposed through
 * AddCardOpenState.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.AddCardOpenState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState

/**
 * paymentPartState is nullable, so a state may carry only the add-card part.
 */
internal data class State(
    val paymentPartState: PaymentPartState?,
    override val addCardUiState: AddCardUiState,
) : AddCardOpenState
