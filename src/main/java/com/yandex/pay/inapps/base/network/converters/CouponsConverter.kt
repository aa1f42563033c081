/*
 * Copies coupon lists field by field between domain and DTO form, in both directions.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Coupon
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.CouponDto
import javax.inject.Inject

internal class CouponsConverter @Inject constructor() :
    Converter<List<Coupon>?, List<CouponDto>?> {

    override fun reverse(from: List<CouponDto>?): List<Coupon>? {
        // A null list stays null and an empty list stays empty. Order and duplicates are kept as
        // given.
        return from?.map {
            Coupon(it.value, it.status, it.description)
        }
    }

    override fun convert(from: List<Coupon>?): List<CouponDto>? {
        return from?.map {
            CouponDto(it.value, it.status, it.description)
        }
    }
}
