/*
 * Holds inn, name, address and phones; every property is nullable.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

internal data class TransferOperator(
    val inn: String?,
    val name: String?,
    val address: String?,
    val phones: List<String>?
)
