package com.yandex.pay.inapps.base.api

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * Constant names are three-letter ISO 4217 codes. There is no toString override here as in
 * CountryCode, so text output is the uppercase name, e.g. "RUB".
 */
@BaseApi
public enum class CurrencyCode {
    /**
     * Russian Ruble
     */
    RUB,

    /**
     * Belarusian Ruble
     */
    BYN,

    /**
     * United States Dollar
     */
    USD,

    /**
     * Euro
     */
    EUR,

    /**
     * Kazakhstani Tenge
     */
    KZT,

    /**
     * Ukrainian Hryvnia
     */
    UAH,

    /**
     * Armenian Dram
     */
    AMD,

    /**
     * Georgian Lari
     */
    GEL,

    /**
     * Azerbaijani Manat
     */
    AZN,

    /**
     * Kyrgyzstani Som
     */
    KGS,

    /**
     * Pound Sterling
     */
    GBP,

    /**
     * Swedish Krona
     */
    SEK,

    /**
     * Polish Zloty
     */
    PLN,

    /**
     * Indian Rupee
     */
    INR,

    /**
     * Czech Koruna
     */
    CZK,

    /**
     * Canadian Dollar
     */
    CAD,

    /**
     * Brazilian Real
     */
    BRL,

    /**
     * Australian Dollar
     */
    AUD,

    /**
     * Uzbekistani Som
     */
    UZS
}
