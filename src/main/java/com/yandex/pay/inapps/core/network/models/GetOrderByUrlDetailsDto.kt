/*
 * Describes, for kotlinx.serialization, order details fetched by URL, mapping snake_case JSON keys
 * onto Kotlin properties.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.api.CurrencyCodeDto
import com.yandex.pay.inapps.core.network.models.metadata.Metadata
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the JSON and decode as null, or false for
 * isPrepayment. Properties without a default must be present, or decoding fails. The cart,
 * metadata, discounts and features keys keep their property names.
 */
@Serializable
internal data class GetOrderByUrlDetailsDto(
    @SerialName("payment_method_rules")
    val paymentMethodRules: PaymentMethodRulesDto,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("payment_method")
    val paymentMethod: PaymentMethod? = null,
    @SerialName("checkout_order_id")
    val checkoutOrderId: CheckoutOrderId,
    val cart: CartDto,
    @SerialName("currency_code")
    val currencyCode: CurrencyCodeDto,
    val metadata: Metadata? = null,
    @SerialName("required_fields")
    val requiredFields: RequiredFieldsDto? = null,
    val discounts: DiscountsDto? = null,
    @SerialName("is_prepayment")
    val isPrepayment: Boolean = false,
    val features: FeaturesDto? = null,
)
