/*
 * Models one receipt entry for kotlinx.serialization, mapping snake_case JSON keys onto
 * properties; only tax is required, and every other field defaults to null.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if tax is missing, while absent optional keys decode to null; the nested DTO
 * types must also be serializable.
 */
@Serializable
internal data class ReceiptDto(
    @SerialName("tax")
    val tax: Int,
    @SerialName("title")
    val title: String? = null,
    @SerialName("excise")
    val excise: String? = null,
    @SerialName("payment_method_type")
    val paymentMethodType: Int? = null,
    @SerialName("payment_subject_type")
    val paymentSubjectType: Int? = null,
    @SerialName("measure")
    val measure: Int? = null,
    @SerialName("product_code")
    val productCode: String? = null,
    @SerialName("mark_quantity")
    val markQuantity: MarkQuantityDto? = null,
    @SerialName("agent")
    val agent: AgentDto? = null,
    @SerialName("supplier")
    val supplier: SupplierDto? = null,
)
