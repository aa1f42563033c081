/*
 * Models one payment method for kotlinx.serialization, pairing its type and gateway details with
 * the auth methods and card networks it allows.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import com.yandex.pay.inapps.core.network.models.api.GatewayDto
import com.yandex.pay.inapps.core.network.models.api.GatewayMerchantIdDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all five snake_case keys are present.
 */
@Serializable
internal data class PaymentMethodDto(
    @SerialName("type")
    val methodType: PaymentMethodTypeDto,
    @SerialName("gateway_merchant_id")
    val gatewayMerchantId: GatewayMerchantIdDto,
    @SerialName("gateway")
    val gatewayDto: GatewayDto,
    @SerialName("allowed_auth_methods")
    val allowedAuthMethods: List<AuthMethodsDto>,
    @SerialName("allowed_card_networks")
    val allowedCardNetworks: List<CardNetworkDto>,
)
