/*
 * Describes one user card as the backend sends it in JSON, which kotlinx.serialization decodes
 * into typed card id, user id, bank, network, auth-method and expiry fields.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.cards.TrustCardId
import com.yandex.pay.inapps.core.network.models.common.Uid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only trust_card_id and yabank have defaults, so JSON may omit them and they decode to null. Any
 * other key that is missing makes decoding fail. SerialName maps the snake_case JSON keys onto
 * these property names.
 */
@Serializable
internal data class UserCardDto(
    @SerialName("id") val id: CardId,
    @SerialName("uid") val uid: Uid,
    @SerialName("trust_card_id") val trustCardId: TrustCardId? = null,
    @SerialName("issuer_bank") val issuerBank: String,
    @SerialName("last4") val last4Digits: String,
    @SerialName("card_network") val cardNetwork: String,
    @SerialName("allowed_auth_methods") val allowedAuthMethods: List<String>,
    @SerialName("expiration_date") val expirationDate: ExpirationDateDto,
    @SerialName("yabank") val yaBank: YaBankDto? = null
)
