/*
 * Expiration date decoded from the JSON keys month and year, both required integers.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ExpirationDateDto(
    val month: Int,
    val year: Int,
)
