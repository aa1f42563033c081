/*
 * Pairs the contact field that failed with why, empty or invalid.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal data class FailedValidation(
    val field: Field,
    val reason: FailedReason,
)
