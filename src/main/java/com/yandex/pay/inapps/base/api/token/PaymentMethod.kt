package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import kotlinx.parcelize.Parcelize

/**
 * The constructor is private, so outside code cannot build one directly; Parcelize still recreates
 * instances from a Parcel.
 */
@BaseApi
@Parcelize
class PaymentMethod private constructor(
    val allowedAuthMethods: List<AuthMethod>,
    val type: PaymentMethodType,
    val gateway: Gateway,
    val allowedCardNetworks: List<CardNetwork>,
    val gatewayMerchantId: GatewayMerchantId,
) : Parcelable {
}
