/*
 * Declares the parcelable configuration contract (merchant data, allowed auth methods, allowed
 * card networks and target environment) so that configs can be passed between Android components.
 */
package com.yandex.pay.inapps.base.core.models.config

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.core.network.models.environment.Environment

internal interface BaseConfig : Parcelable {
    val merchantData: MerchantData
    val allowedAuthMethods: List<AuthMethod>
    val allowedCardNetworks: List<CardNetwork>
    val environment: Environment
}
