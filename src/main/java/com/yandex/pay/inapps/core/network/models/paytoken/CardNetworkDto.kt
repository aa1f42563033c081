/*
 * Lists card networks as a serializable enum; each constant is encoded and decoded by its exact
 * name.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.Serializable

@Serializable
enum class CardNetworkDto {
    AMEX,
    DISCOVER,
    JCB,
    MASTERCARD,
    VISA,
    MIR,
    UNIONPAY,
    UZCARD,
    MAESTRO,
    VISAELECTRON,
    HUMOCARD,
    UNKNOWN,
}
