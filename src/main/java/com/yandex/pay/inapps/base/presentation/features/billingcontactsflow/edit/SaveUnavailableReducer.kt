/*
 * Starts from validatedState instead of the context's state and sets its savingState to
 * Unavailable. It then returns what viewModel.refreshSavingStatus makes of that copy.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class SaveUnavailableReducer(
    private val viewModel: BaseEditContactViewModel,
    private val validatedState: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        // savingState is set before the call, so refreshSavingStatus receives Unavailable as its
        // starting value.
        return viewModel.refreshSavingStatus(
            validatedState.copy(savingState = EditContactUiState.SavingState.Unavailable)
        )
    }
}
