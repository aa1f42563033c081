/*
 * Returns newState whatever the context holds, so a state built before dispatch fully replaces the
 * current one. Any change applied between building newState and running this reducer is
 * overwritten.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.StateContext

internal class ProcessSendingStateReducer(
    private val newState: EditContactUiState,
) : (StateContext<EditContactUiState>) -> EditContactUiState {

    override fun invoke(context: StateContext<EditContactUiState>): EditContactUiState {
        return newState
    }
}
