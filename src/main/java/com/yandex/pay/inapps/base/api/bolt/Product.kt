package com.yandex.pay.inapps.base.api.bolt

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.parcelize.Parcelize

/**
 * bolt-pay product
 * @param id [String] unique product identifier
 * @param total [FinancialAmount?] product total
 * @param quantity [Quantity] product quantity
 */
@BaseApi
@Parcelize
class Product(
    val id: String,
    val total: FinancialAmount? = null,
    val quantity: Quantity,
) : Parcelable
