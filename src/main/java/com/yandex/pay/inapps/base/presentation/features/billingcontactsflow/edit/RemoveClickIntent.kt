/*
 * Intent that leaves the state alone and only emits the RemoveDialog side effect through the
 * intent context. Because it suspends, it has to be called from a coroutine.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.sideEffect

internal suspend fun IntentContext<EditContactUiState, EditContactSideEffect>.showRemoveDialog() {
    sideEffect(EditContactSideEffect.RemoveDialog)
}
