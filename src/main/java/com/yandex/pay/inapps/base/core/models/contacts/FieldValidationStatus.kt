/*
 * Per-field result: Success, or Error wrapping the failed field and its reason.
 */
package com.yandex.pay.inapps.base.core.models.contacts

/**
 * Contact field validation.
 */
internal sealed interface FieldValidationStatus {
    object Success : FieldValidationStatus
    data class Error(val failedValidation: FailedValidation) : FieldValidationStatus
}
