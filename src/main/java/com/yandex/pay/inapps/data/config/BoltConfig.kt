/*
 * Carries merchant data and environment through a Parcel and reports no allowed auth methods or
 * card networks. writeToParcel writes merchant data and then the environment name, and the parcel
 * constructor reads them back in that order, so the two must change together.
 */
package com.yandex.pay.inapps.data.config

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.core.models.config.BaseConfig
import com.yandex.pay.inapps.core.network.models.environment.Environment

internal data class BoltConfig(
    override val merchantData: MerchantData,
    override val environment: Environment,
) : BaseConfig {

    /**
     * These lists are outside the constructor and the parcel, so every instance, including
     * unparceled ones, has empty lists.
     */
    override val allowedAuthMethods = emptyList<AuthMethod>()
    override val allowedCardNetworks = emptyList<CardNetwork>()

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(MerchantData::class.java.classLoader)!!,
        Environment.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(merchantData, flags)
        // The environment is stored by its enum name, and Environment.valueOf throws on read if
        // the name matches no constant.
        parcel.writeString(environment.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BoltConfig> {
        override fun createFromParcel(parcel: Parcel) = BoltConfig(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BoltConfig>(size)
    }
}
