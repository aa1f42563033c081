/*
 * Serializable envelope carrying typed data alongside a numeric code and status string.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class Payload<T>(
    val data: T,
    val code: Int,
    val status: String,
)
