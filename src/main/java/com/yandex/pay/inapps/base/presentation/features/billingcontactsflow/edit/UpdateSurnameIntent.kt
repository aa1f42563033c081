/*
 * Intent for new surname text. It checks the value against viewModel.currentState.surname and
 * dispatches a SurnameUpdatedReducer with the viewModel and the text only when the two differ.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

internal suspend fun IntentContext<EditContactUiState, EditContactSideEffect>.updateSurname(
    viewModel: BaseEditContactViewModel,
    fieldValue: String
) {
    // An identical value returns early. Without this check, even an unchanged surname would
    // dispatch a reducer and call refreshSavingStatus.
    if (fieldValue == viewModel.currentState.surname) {
        return
    }

    reducer(
        SurnameUpdatedReducer(
            viewModel = viewModel,
            fieldValue = fieldValue
        )
    )
}
