/*
 * Requests a resend of the split two-factor code for one transaction; the id goes into the path,
 * and no parameters are defined beyond the base class.
 */
package com.yandex.pay.inapps.core.network.request.tfacodechallenge.split

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class SplitResendTfaCodeRequest(
    transactionId: String,
) : Request() {
    override val requestName = "split_resend_tfa_code"

    override val method = RestMethod.POST

    /**
     * For id "t1" this gives api/v1/transactions/t1/operations/split_tfa_retry_init_challenge.
     */
    override val requestPath = "$TRANSACTIONS/$transactionId$OPERATIONS/$RETRY_INIT_CHALLENGE"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    private companion object {
        const val TRANSACTIONS = "api/v1/transactions"
        const val OPERATIONS = "/operations"
        const val RETRY_INIT_CHALLENGE = "split_tfa_retry_init_challenge"
    }
}
