/*
 * This reducer ignores the context's current state and returns the EditContactUiState captured at
 * construction, so applying it replaces the whole state with that prebuilt value.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class InitViewModelStateReducer(
    private val state: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        return state
    }
}
