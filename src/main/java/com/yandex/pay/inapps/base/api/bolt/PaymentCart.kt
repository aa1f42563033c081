package com.yandex.pay.inapps.base.api.bolt

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

/**
 * bolt-pay payment cart
 */
@BaseApi
@Parcelize
class PaymentCart(val items: List<Product>) : Parcelable
