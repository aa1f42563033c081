/*
 * Parcelable quantity for an OrderItem: an integer count plus an optional label that defaults to
 * null.
 */
package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

@BaseApi
@Parcelize
class OrderItemQuantity(
    val count: Int,
    val label: String? = null,
) : Parcelable
