/*
 * Side effects the edit contact screen can emit: an accessibility announcement, the remove dialog,
 * or success.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract

import androidx.annotation.StringRes

internal sealed interface EditContactSideEffect {
    /**
     * resId must refer to a string resource.
     */
    data class AccessibilityAnnouncement(@StringRes val resId: Int) : EditContactSideEffect

    object RemoveDialog : EditContactSideEffect

    object Success : EditContactSideEffect
}
