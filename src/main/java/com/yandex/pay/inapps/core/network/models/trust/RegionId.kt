/*
 * Wraps a region number in a serializable type so it isn't confused with other Ints.
 */
package com.yandex.pay.inapps.core.network.models.trust

import kotlinx.serialization.Serializable

@Serializable
internal data class RegionId(
    val value: Int
)
