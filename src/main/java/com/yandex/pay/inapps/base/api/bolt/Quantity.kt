package com.yandex.pay.inapps.base.api.bolt

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

/**
 * bolt-pay product quantity
 */
@BaseApi
@Parcelize
class Quantity(val count: String) : Parcelable
