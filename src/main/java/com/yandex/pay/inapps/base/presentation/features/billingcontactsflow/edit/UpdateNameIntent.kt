/*
 * Intent for new name text. It checks the value against viewModel.currentState.name and dispatches
 * a NameUpdatedReducer with the viewModel and the text only when they differ.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

internal suspend fun IntentContext<EditContactUiState, EditContactSideEffect>.updateName(
    viewModel: BaseEditContactViewModel,
    fieldValue: String
) {
    // Equal input returns early. For example, if the current name is "Ann" and "Ann" arrives
    // again, no reducer runs, so refreshSavingStatus is not called either.
    if (fieldValue == viewModel.currentState.name) {
        return
    }

    reducer(
        NameUpdatedReducer(
            viewModel = viewModel,
            fieldValue = fieldValue
        )
    )
}
