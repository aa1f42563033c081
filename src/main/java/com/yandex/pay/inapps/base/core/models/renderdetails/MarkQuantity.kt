/*
 * Two plain integers, numerator and denominator, compared by value as a data class.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

data class MarkQuantity(
    val numerator: Int,
    val denominator: Int,
)
