/*
 * Wraps a merchant URL string as a Parcelable; as a plain class, instances compare by identity.
 */
package com.yandex.pay.inapps.base.api

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

@Parcelize
@BaseApi
public class MerchantUrl(public val value: String) : Parcelable
