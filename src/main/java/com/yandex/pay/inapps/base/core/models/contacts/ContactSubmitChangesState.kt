/*
 * Outcome of submitting contact edits: Success, or Error naming the rejected email or phone, or
 * UNKNOWN.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal sealed interface ContactSubmitChangesState {
    object Success : ContactSubmitChangesState
    data class Error(val reason: Reason) : ContactSubmitChangesState {

        enum class Reason {
            INVALID_EMAIL, INVALID_PHONE, UNKNOWN
        }
    }
}
