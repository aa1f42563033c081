/*
 * Module-internal receipt data in which only the Int tax field is required.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

/**
 * Every other field is nullable, and Agent and Supplier resolve from this package without imports.
 */
internal data class Receipt(
    val tax: Int,
    val title: String?,
    val excise: String?,
    val paymentMethodType: Int?,
    val paymentSubjectType: Int?,
    val measure: Int?,
    val productCode: String?,
    val markQuantity: MarkQuantity?,
    val agent: Agent?,
    val supplier: Supplier?,
)
