/*
 * Returns the newState passed in and ignores the context. The whole current state is swapped for a
 * value built before dispatch, which drops any update made after that value was built.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class RemoveAcceptedStateReducer(
    private val newState: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        return newState
    }
}
