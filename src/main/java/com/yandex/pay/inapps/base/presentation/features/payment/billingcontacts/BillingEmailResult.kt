/*
 * Carries the outcome of a billing email choice, either a selected address or a cancellation, as a
 * Parcelable.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.billingcontacts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface BillingEmailResult : Parcelable {
    @Parcelize
    data class Selected(val email: String) : BillingEmailResult

    @Parcelize
    object Cancelled : BillingEmailResult
}
