/*
 * Exposes the locale currently held by YPay through a top-level function, read fresh on every
 * call.
 */
package com.yandex.pay.inapps.base.api.extensions

import com.yandex.pay.inapps.base.api.Locale
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.api.annotation.BaseApi

@BaseApi
fun currentPayLocale(): Locale {
    return YPay.locale
}
