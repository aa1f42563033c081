/*
 * Models a validation outcome as success or an error listing failed fields.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal sealed interface ValidationStatus {

    /**
     * Identity check against the single Success object.
     */
    val isSuccess: Boolean
        get() = this == Success

    val isError: Boolean
        get() = this is Error

    data class Error(val failedFields: List<FailedValidation>) : ValidationStatus

    object Success : ValidationStatus
}
