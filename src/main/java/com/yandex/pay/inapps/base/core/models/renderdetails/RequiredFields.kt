/*
 * Lists billing and shipping fields; each list defaults to empty when omitted.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

import com.yandex.pay.inapps.base.core.models.contacts.Field

internal data class RequiredFields(
    val billingFields: List<Field> = emptyList(),
    val shippingFields: List<Field> = emptyList()
)
