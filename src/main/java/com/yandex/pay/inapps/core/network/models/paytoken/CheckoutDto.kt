/*
 * Serializable checkout payload that maps snake_case JSON keys to a card id, payment sheet,
 * optional merchant origin, billing contact and challenge return path.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.network.models.cards.CardId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only merchantOrigin has a default value, so it is the one argument that can be left out when
 * this class is built in code.
 */
@Serializable
internal data class CheckoutDto(
    @SerialName("card_id") val cardId: CardId,
    @SerialName("merchant_origin") val merchantOrigin: String? = null,
    @SerialName("sheet") val sheet: PaymentSheetDto,
    @SerialName("billing_contact") val billingContact: ContactDto?,
    @SerialName("challenge_return_path") val challengeReturnPath: String,
)
