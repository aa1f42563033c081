/*
 * An expiry date is either Empty or a month and year pair.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

sealed interface ExpiryDate {
    object Empty : ExpiryDate
    data class NonEmpty(
        val month: Int,
        val year: Int,
    ) : ExpiryDate
}
