/*
 * Wraps a discount slug, which is serialized as a plain JSON string rather than an object.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
internal value class DiscountSlugDto(val value: String)
