/*
 * Describes the POST request that submits a two-factor code for a prepayment transaction. The
 * transaction id is fixed into the path at construction, and the DTO becomes the JSON parameters.
 */
package com.yandex.pay.inapps.core.network.request.tfacodechallenge.prepayment

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class PrepaymentCheckTfaCodeRequest(
    transactionId: String,
    private val requestDto: PrepaymentCheckTfaCodeRequestDto,
) : Request() {
    override val requestName = "prepayment_check_tfa_code"

    override val method = RestMethod.POST

    /**
     * OPERATIONS carries its own leading slash, so none is added after the id; for id "t1" the
     * path is api/v1/transactions/t1/operations/passport_tfa_submit_challenge.
     */
    override val requestPath = "$TRANSACTIONS/$transactionId$OPERATIONS/$SUBMIT_CHALLENGE"

    /**
     * The DTO is encoded with the default Json each time this is called, and jsonObject throws if
     * the result is not a JSON object.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(requestDto).jsonObject

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    private companion object {
        const val TRANSACTIONS = "api/v1/transactions"
        const val OPERATIONS = "/operations"
        const val SUBMIT_CHALLENGE = "passport_tfa_submit_challenge"
    }
}
