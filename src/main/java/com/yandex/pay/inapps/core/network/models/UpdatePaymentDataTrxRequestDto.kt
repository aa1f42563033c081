/*
 * Request body sending a card tokenization result and whether to bind that card after payment,
 * serialized with the snake_case keys given below.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizeResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdatePaymentDataTrxRequestDto(
    @SerialName("payment_method")
    val paymentMethod: TrxPaymentMethod,
    @SerialName("bind_after_payment")
    val isBindCardAfterPayment: Boolean,
) {

    /**
     * Nests the tokenization result under a "result" key inside "payment_method".
     */
    @Serializable
    data class TrxPaymentMethod(
        @SerialName("result")
        val tokenizeResult: TokenizeResult,
    )
}
