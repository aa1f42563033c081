/*
 * Exposes a validation status, which BillingContact implements by delegation.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal sealed interface Validated {
    val validationStatus: ValidationStatus
}
