/*
 * Serializable model with a single optional challenge URL that defaults to null when absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class AfsChallengeParams(
    val url: String? = null
)
