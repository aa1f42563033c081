/*
 * Builds a POST request that sends a transaction's new payment-method data as a JSON body,
 * addressed by the transaction id and authorized with the caller's OAuth token rather than the
 * default auth.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.UpdatePaymentDataTrxRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class UpdateTransactionPaymentMethodRequest(
    private val transactionId: String,
    private val oAuthToken: OAuthToken,
    private val updatePaymentDataTrxRequestDto: UpdatePaymentDataTrxRequestDto,
) : Request(
    configure = {
        useAuth = false
    }
) {

    override val requestName: String = "update_trx_payment_data"

    // The id is interpolated as given, so an id of "abc" yields
    // "transaction/abc/payment-method-data".
    override val requestPath: String = "transaction/$transactionId/payment-method-data"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override val method: RestMethod = RestMethod.POST

    // Default auth is off in configure, so the caller's oAuthToken is the only credential attached
    // here.
    override fun additionalHeaders(): Map<String, String> = emptyMap<String, String>().addAuthorization(oAuthToken)

    override fun params(): JsonObject {
        // Serializes the DTO to a JSON element and then requires it to be an object; a DTO that
        // encodes to a non-object would throw here.
        return Json.encodeToJsonElement(updatePaymentDataTrxRequestDto).jsonObject
    }
}
