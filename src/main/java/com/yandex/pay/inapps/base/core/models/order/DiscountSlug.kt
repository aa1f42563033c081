/*
 * Wraps a slug string in its own type, apart from plain strings.
 */
package com.yandex.pay.inapps.base.core.models.order

public data class DiscountSlug(
    public val value: String,
)
