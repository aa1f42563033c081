package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.paytoken.PaymentMethodTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property [cardNetworkDto] card network name
 * @property [paymentMethodType] type of payment method
 * @property [lastFourDigits] last four digits of card number
 */
@Serializable
internal data class CheckoutPaymentMethodInfoDto(
    @SerialName("card_network")
    val cardNetworkDto: String,
    @SerialName("type")
    val paymentMethodType: PaymentMethodTypeDto,
    @SerialName("card_last4")
    val lastFourDigits: String
)
