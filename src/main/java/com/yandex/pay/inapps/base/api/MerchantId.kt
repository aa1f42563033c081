/*
 * Wraps a merchant identifier string so it can travel as a Parcelable.
 */
package com.yandex.pay.inapps.base.api

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

@Parcelize
@BaseApi
public data class MerchantId(public val value: String) : Parcelable
