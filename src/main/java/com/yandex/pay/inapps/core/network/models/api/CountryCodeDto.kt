package com.yandex.pay.inapps.core.network.models.api

import kotlinx.serialization.Serializable

/**
 * Encoded by constant name.
 */
@Serializable
internal enum class CountryCodeDto {
    RU,
    US,
}
