/*
 * Plain holder that pairs a TransactionId with a code string and has no serialization annotations.
 */
package com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.network.models.transaction.TransactionId

public data class PrepaymentCheckTfaCodeParams(
    val transactionId: TransactionId,
    val code: String,
)
