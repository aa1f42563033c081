package com.yandex.pay.inapps.base.api

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

/**
 * Class for conveying merchant information.
 * @param id Merchant identifier. Use [MerchantId] class.
 * @param name Displaying merchant name. Use [MerchantName] class.
 * @param url Optional merchant URL. Use [MerchantUrl] class.
 */
@BaseApi
@Parcelize
public data class MerchantData(
    public val id: MerchantId,
    public val name: MerchantName,
    public val url: MerchantUrl?,
) : Parcelable
