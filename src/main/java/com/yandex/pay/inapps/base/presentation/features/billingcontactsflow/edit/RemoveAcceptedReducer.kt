/*
 * Singleton reducer that keeps every field of the current state and sets only savingState to
 * Unavailable. It holds no data, so the same instance can be dispatched any number of times.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal object RemoveAcceptedReducer : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        return context.state.copy(savingState = EditContactUiState.SavingState.Unavailable)
    }
}
