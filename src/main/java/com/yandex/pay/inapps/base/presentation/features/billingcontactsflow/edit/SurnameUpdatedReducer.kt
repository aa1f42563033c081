/*
 * Builds the next state when the surname text changes. The current state from the context is
 * copied with the new surname and run through viewModel.refreshSavingStatus, which gives the
 * returned state.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class SurnameUpdatedReducer(
    private val viewModel: BaseEditContactViewModel,
    private val fieldValue: String
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        // No validation field is touched here, unlike the email and phone reducers.
        return viewModel.refreshSavingStatus(
            context.state.copy(
                surname = fieldValue,
            )
        )
    }
}
