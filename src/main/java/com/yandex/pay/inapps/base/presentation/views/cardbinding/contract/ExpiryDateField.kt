/*
 * Pairs an expiry date with its validation status and whether that status should be displayed.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

internal data class ExpiryDateField(
    val expiryDate: ExpiryDate,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus
)
