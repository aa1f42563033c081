/*
 * Intent for new email text. It compares the value with viewModel.currentState.email and
 * dispatches an EmailUpdatedReducer holding the viewModel and the text only when the two differ.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.reducer

internal suspend fun IntentContext<EditContactUiState, EditContactSideEffect>.updateEmail(
    viewModel: BaseEditContactViewModel,
    fieldValue: String
) {
    if (fieldValue == viewModel.currentState.email) {
        return
    }

    reducer(
        EmailUpdatedReducer(
            viewModel = viewModel,
            fieldValue = fieldValue
        )
    )
}
