/*
 * Pairs CVV text with its validation status and a flag saying whether to show it.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

internal data class CvvField(
    val cvv: Cvv,
    val needShowValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
)
