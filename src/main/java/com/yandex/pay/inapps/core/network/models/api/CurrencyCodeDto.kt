package com.yandex.pay.inapps.core.network.models.api

import kotlinx.serialization.Serializable

/**
 * ISO 4217 codes, encoded by constant name.
 */
@Serializable
enum class CurrencyCodeDto {
    RUB, BYN, USD, EUR, KZT, UAH, AMD, GEL, AZN, KGS, GBP, SEK, PLN, INR, CZK, CAD, BRL, AUD, UZS,
}
