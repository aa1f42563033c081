/*
 * Describes the POST request that asks for a prepayment two-factor code to be sent again; only the
 * transaction id in the path varies.
 */
package com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class PrepaymentResendTfaCodeRequest(
    transactionId: String,
) : Request() {
    override val requestName = "prepayment_resend_tfa_code"

    override val method = RestMethod.POST

    override val requestPath = "$TRANSACTIONS/$transactionId$OPERATIONS/$RETRY_INIT_CHALLENGE"

    /**
     * There is no params override here, so the request sends whatever Request provides by default.
     */
    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    private companion object {
        const val TRANSACTIONS = "api/v1/transactions"
        const val OPERATIONS = "/operations"
        const val RETRY_INIT_CHALLENGE = "passport_tfa_retry_init_challenge"
    }
}
