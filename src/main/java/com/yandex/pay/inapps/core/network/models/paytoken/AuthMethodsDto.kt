/*
 * Serializable enum of two authentication methods, encoded by each constant's exact name.
 */
package com.yandex.pay.inapps.core.network.models.paytoken

import kotlinx.serialization.Serializable

@Serializable
enum class AuthMethodsDto {
    PAN_ONLY,
    CLOUD_TOKEN,
}
