/*
 * Wraps one ValidationStatus so it can serve as a Validated value.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal data class Validation(
    override val validationStatus: ValidationStatus
) : Validated
