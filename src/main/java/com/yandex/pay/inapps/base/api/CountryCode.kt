/*
 * Enum of two countries whose string form is lowercase, so RU prints "ru".
 */
package com.yandex.pay.inapps.base.api

import com.yandex.pay.inapps.base.api.annotation.BaseApi

@BaseApi
public enum class CountryCode {
    RU,
    US;

    override fun toString(): String =
        when (this) {
            RU -> "ru"
            US -> "us"
        }
}
