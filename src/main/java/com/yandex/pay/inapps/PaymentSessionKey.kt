/*
 * Wraps a session key string in a parcelable value type that compares by value.
 */
package com.yandex.pay.inapps

import android.os.Parcelable
import com.yandex.pay.inapps.core.utils.annotation.PublicApi
import kotlinx.parcelize.Parcelize

@Parcelize
@PublicApi
data class PaymentSessionKey(
    val value: String,
) : Parcelable
