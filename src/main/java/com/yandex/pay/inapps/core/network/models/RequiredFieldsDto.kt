/*
 * Groups the billing and shipping required-field sets, read from the billing_contact and
 * shipping_contact JSON keys; either set is null when its key is absent.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RequiredFieldsDto(
    @SerialName("billing_contact") val billingFields: RequiredBillingFieldsDto? = null,
    @SerialName("shipping_contact") val shippingFields: RequiredShippingFieldsDto? = null
)
