/*
 * Carries either PaymentDetails or the Throwable returned in their place. Because it is sealed, a
 * when can cover both cases exhaustively.
 */
package com.yandex.pay.inapps.base.core.models.paymentsheet

internal sealed interface PaymentDetailsResponse {

    data class Success(
        val paymentDetails: PaymentDetails
    ) : PaymentDetailsResponse

    data class Error(
        val throwable: Throwable
    ) : PaymentDetailsResponse
}
