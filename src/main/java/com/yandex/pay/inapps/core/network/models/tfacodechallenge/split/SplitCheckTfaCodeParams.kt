/*
 * Pairs a transaction id with the code the user entered, as input for checking that code.
 */
package com.yandex.pay.inapps.core.network.models.tfacodechallenge.split

import com.yandex.pay.inapps.core.network.models.transaction.TransactionId

internal data class SplitCheckTfaCodeParams(
    val transactionId: TransactionId,
    val code: String,
)
