package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

import androidx.annotation.StringRes

/**
 * Statuses for validated fields of the card binding form
 */
internal sealed interface ValidationStatus {
    object Success : ValidationStatus
    /**
     * Carries an Android string resource id for the message, not the text itself.
     */
    data class Error(@StringRes val errorMsgRes: Int) : ValidationStatus
}
