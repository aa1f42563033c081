package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

/**
 * The status is kept even while hidden; showValidationStatus decides whether the form shows it.
 */
internal data class CardNumberField(
    val cardNumber: CardNumber,
    val showValidationStatus: Boolean,
    val validationStatus: ValidationStatus,
)
