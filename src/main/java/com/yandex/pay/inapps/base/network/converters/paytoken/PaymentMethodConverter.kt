/*
 * Converts a client-side payment method into the network DTO for a pay-token request, and also
 * offers reverse lookups for method type and card network. convert is the entry point: it maps the
 * method type, wraps the raw gateway and merchant id values in their DTO wrappers, and maps each
 * allowed auth method and card network one by one, keeping list order. The class holds no state,
 * so one injected instance can serve any number of calls.
 */
package com.yandex.pay.inapps.base.network.converters.paytoken

import com.yandex.pay.inapps.base.api.token.PaymentMethod
import com.yandex.pay.inapps.base.api.token.PaymentMethodType
import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.api.GatewayDto
import com.yandex.pay.inapps.core.network.models.api.GatewayMerchantIdDto
import com.yandex.pay.inapps.core.network.models.paytoken.AuthMethodsDto
import com.yandex.pay.inapps.core.network.models.paytoken.CardNetworkDto
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentMethodDto
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentMethodTypeDto
import javax.inject.Inject

internal class PaymentMethodConverter @Inject constructor() : OneWayConverter<PaymentMethod, PaymentMethodDto> {

    override fun convert(from: PaymentMethod): PaymentMethodDto {
        return PaymentMethodDto(
            methodType = mapMethodType(from.type),
            gatewayMerchantId = GatewayMerchantIdDto(from.gatewayMerchantId.value),
            gatewayDto = GatewayDto(from.gateway.value),
            allowedAuthMethods = from.allowedAuthMethods.map { authMethod -> mapAuthMethod(authMethod) },
            allowedCardNetworks = from.allowedCardNetworks.map { cardNetwork -> mapCardNetwork(cardNetwork) }
        )
    }

    /**
     * This when has no else branch, so adding a PaymentMethodType case stops compilation here
     * until it is mapped; the other enum mappings below behave the same way.
     */
    fun mapMethodType(type: PaymentMethodType): PaymentMethodTypeDto {
        return when (type) {
            PaymentMethodType.Card -> PaymentMethodTypeDto.CARD
        }
    }

    /**
     * Each constant maps to the DTO constant of the same name, and UNKNOWN maps to UNKNOWN, so
     * every domain network, including an unrecognised one, yields a DTO value.
     */
    fun mapCardNetwork(cardNetwork: CardNetwork): CardNetworkDto {
        return when (cardNetwork) {
            CardNetwork.AMEX -> CardNetworkDto.AMEX
            CardNetwork.DISCOVER -> CardNetworkDto.DISCOVER
            CardNetwork.JCB -> CardNetworkDto.JCB
            CardNetwork.MASTERCARD -> CardNetworkDto.MASTERCARD
            CardNetwork.VISA -> CardNetworkDto.VISA
            CardNetwork.MIR -> CardNetworkDto.MIR
            CardNetwork.UNIONPAY -> CardNetworkDto.UNIONPAY
            CardNetwork.UZCARD -> CardNetworkDto.UZCARD
            CardNetwork.MAESTRO -> CardNetworkDto.MAESTRO
            CardNetwork.VISAELECTRON -> CardNetworkDto.VISAELECTRON
            CardNetwork.HUMOCARD -> CardNetworkDto.HUMOCARD
            CardNetwork.UNKNOWN -> CardNetworkDto.UNKNOWN
        }
    }

    fun reverseMapMethodType(type: PaymentMethodTypeDto): PaymentMethodType {
        return when (type) {
            PaymentMethodTypeDto.CARD -> PaymentMethodType.Card
        }
    }

    /**
     * Matching uses CardNetwork.stringCode rather than the enum name and takes the first constant
     * whose code equals the input exactly, with case counting. Any string with no match falls back
     * to UNKNOWN instead of throwing.
     */
    fun reverseMapCardNetwork(cardNetwork: String): CardNetwork {
        return CardNetwork.values().firstOrNull { it.stringCode == cardNetwork } ?: CardNetwork.UNKNOWN
    }

    private fun mapAuthMethod(authMethod: AuthMethod): AuthMethodsDto {
        return when (authMethod) {
            AuthMethod.PanOnly -> AuthMethodsDto.PAN_ONLY
            AuthMethod.CloudToken -> AuthMethodsDto.CLOUD_TOKEN
        }
    }
}
