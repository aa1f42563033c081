/*
 * Turns the optional required-fields DTO into a RequiredFields model. The model lists, separately
 * for billing and shipping, which contact fields must be filled. Only a flag that is exactly true
 * adds a field.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.RequiredFieldsDto
import com.yandex.pay.inapps.core.utils.ext.addIfNotNull
import javax.inject.Inject

internal class OrderRequiredFieldsConverter @Inject constructor() : OneWayConverter<RequiredFieldsDto?, RequiredFields> {

    override fun convert(from: RequiredFieldsDto?): RequiredFields {
        // A null DTO yields RequiredFields() with its default values.
        return from?.let {
            RequiredFields(
                billingFields = buildList {
                    // The takeIf chain gives null for a false or missing flag, so only true adds
                    // the field, and EMAIL is always added before PHONE. Example: email=true,
                    // phone=null gives billingFields=[EMAIL].
                    addIfNotNull(it.billingFields?.email?.takeIf { isRequired -> isRequired }?.let { Field.EMAIL })
                    addIfNotNull(it.billingFields?.phone?.takeIf { isRequired -> isRequired }?.let { Field.PHONE })
                },
                shippingFields = buildList {
                    // Shipping flags follow the same rule, independently of the billing flags.
                    addIfNotNull(it.shippingFields?.email?.takeIf { isRequired -> isRequired }?.let { Field.EMAIL })
                    addIfNotNull(it.shippingFields?.phone?.takeIf { isRequired -> isRequired }?.let { Field.PHONE })
                }
            )
        } ?: RequiredFields()
    }
}
