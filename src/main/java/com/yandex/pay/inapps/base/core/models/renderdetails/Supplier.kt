/*
 * Holds name, inn and phones; every property is nullable.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

internal data class Supplier(
    val name: String?,
    val inn: String?,
    val phones: List<String>?
)
