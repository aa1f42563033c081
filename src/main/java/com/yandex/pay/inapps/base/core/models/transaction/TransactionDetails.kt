/*
 * Holds only the transaction identifier, so equality follows that identifier.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.core.network.models.transaction.TransactionId

public data class TransactionDetails(
    public val transactionId: TransactionId
)
