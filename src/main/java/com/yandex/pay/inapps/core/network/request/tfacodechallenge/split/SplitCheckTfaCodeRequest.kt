/*
 * Mirrors the prepayment code check, including its DTO type. It differs only in the request name
 * and the final path segment, which targets the split submit challenge.
 */
package com.yandex.pay.inapps.core.network.request.tfacodechallenge.split

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class SplitCheckTfaCodeRequest(
    transactionId: String,
    private val requestDto: PrepaymentCheckTfaCodeRequestDto,
) : Request() {
    override val requestName = "split_check_tfa_code"

    override val method = RestMethod.POST

    /**
     * For id "t1" this builds api/v1/transactions/t1/operations/split_tfa_submit_challenge; the
     * slash before operations comes from the constant itself.
     */
    override val requestPath = "$TRANSACTIONS/$transactionId$OPERATIONS/$SUBMIT_CHALLENGE"

    /**
     * jsonObject throws if the DTO does not serialize to a JSON object.
     */
    override fun params(): JsonObject = Json.encodeToJsonElement(requestDto).jsonObject

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    private companion object {
        const val TRANSACTIONS = "api/v1/transactions"
        const val OPERATIONS = "/operations"
        const val SUBMIT_CHALLENGE = "split_tfa_submit_challenge"
    }
}
