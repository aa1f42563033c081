/*
 * Bundles everything needed to attach tokenized card payment data to a transaction: the token,
 * transaction id, OAuth token and bind-after-payment flag.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.base.core.models.tokenization.TokenizedCardData
import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal data class TransactionPaymentDataParams(
    val tokenizeResult: TokenizedCardData,
    val isCardBindAfterPayment: Boolean,
    val transactionId: String,
    val oAuthToken: OAuthToken,
)
