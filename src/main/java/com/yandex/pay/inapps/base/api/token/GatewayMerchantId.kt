package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Type representing identifier of merchant in Yandex Pay
 *
 * @property value: merchant identifier
 */
@BaseApi
@Serializable
@Parcelize
@JvmInline
value class GatewayMerchantId(
    val value: String,
) : Parcelable
