package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable

import com.yandex.pay.inapps.base.api.CountryCode
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.core.utils.annotation.PublicApi

import kotlinx.parcelize.Parcelize

/**
 * An entity that is required to retrieve a token.
 * @property order                                Information about the order.
 * @property paymentMethods                       Information about available payment methods.
 * @property requiredFields                       Information about required fields.
 * @property currencyCode                         Currency.
 * @property countryCode                          Country code.
 */
@PublicApi
@BaseApi
@Parcelize
class TokenData(
    val order: Order,
    val paymentMethods: List<PaymentMethod>,
    val requiredFields: RequiredFields? = null,
    val currencyCode: CurrencyCode = CurrencyCode.RUB,
    val countryCode: CountryCode = CountryCode.RU
) : Parcelable
