/*
 * Builds the next edit-contact state when the phone text changes. It copies the context's current
 * state with the new phone and hands the copy to viewModel.refreshSavingStatus, whose result
 * becomes the state.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class PhoneUpdatedReducer(
    private val viewModel: BaseEditContactViewModel,
    private val fieldValue: String
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        // Phone validation is set to Success on every edit, so a previous phone error status is
        // replaced before the saving status is refreshed.
        return viewModel.refreshSavingStatus(
            context.state.copy(
                phone = fieldValue,
                phoneValidation = FieldValidationStatus.Success,
            )
        )
    }
}
