/*
 * Serializable shipping-requirements model whose three optional flags say whether email, name and
 * phone are required.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, so a missing JSON key decodes as null rather than false.
 */
@Serializable
internal data class RequiredShippingFieldsDto(
    @SerialName("email")
    val email: Boolean? = null,
    @SerialName("name")
    val name: Boolean? = null,
    @SerialName("phone")
    val phone: Boolean? = null
)
