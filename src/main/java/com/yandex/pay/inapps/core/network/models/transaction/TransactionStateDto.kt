/*
 * Models the states a payment transaction can be in as a closed set. States without data are
 * singletons, while the others carry what the next step needs, such as a URL, a purchase token or
 * code limits, so a `when` over them can be exhaustive.
 */
package com.yandex.pay.inapps.core.network.models.transaction

import com.yandex.pay.inapps.core.network.models.phone.Phone

internal sealed interface TransactionStateDto {
    object Initial : TransactionStateDto

    data class Fingerprinting(
        val url: String,
    ) : TransactionStateDto

    data class ThreeDSChallenge(
        val challengeUrl: String,
    ) : TransactionStateDto

    data class AddNewCardChallenge(
        val isCardBindAvailable: Boolean,
        val purchaseToken: String,
    ) : TransactionStateDto

    /**
     * `phone` and `secondsToRetry` are nullable, so consumers must handle either being absent.
     */
    data class TfaCodeChallenge(
        val transactionId: TransactionId,
        val phone: Phone?,
        val retryBudget: Int,
        val submitBudget: Int,
        val secondsToRetry: Int?,
    ) : TransactionStateDto

    data class NewSbpTokenRequest(
        val qrUrl: String,
        val trustPurchaseToken: String?,
    ) : TransactionStateDto

    object Authorized : TransactionStateDto

    data class Error(
        val error: TransactionErrorDto,
    ) : TransactionStateDto

    object Loading : TransactionStateDto
}
