/*
 * Defines the kotlinx.serialization request body that pairs a purchase token with new-card payment
 * data, with JSON keys taken from the SerialName annotations rather than the property names.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SuppplyPaymentDataRequestDto(
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("payment_method_data") val paymentMethodData: NewCard
) {

    @Serializable
    internal data class NewCard(
        @SerialName("method") val method: String,
        @SerialName("data_token") val dataToken: String,
        @SerialName("cvn_token") val cvnToken: String,
        @SerialName("bind_card") val isBindCard: Boolean
    ) {
        companion object {
            /**
             * Method string for a new card; callers must pass it explicitly because method has no
             * default.
             */
            const val METHOD_NEW_CARD = "new_card"
        }
    }
}
