/*
 * Wraps a token string in a serializable type, kept apart from other plain strings.
 */
package com.yandex.pay.inapps.core.network.models.trust

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceToken(
    val value: String
)
