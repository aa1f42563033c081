package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A new contact; the backend assigns its id and owner.
 */
@Serializable
internal data class CreateContactDto(
    @SerialName("first_name") val name: String? = null,
    @SerialName("last_name") val secondName: String? = null,
    @SerialName("phone_number") val phone: String? = null,
    @SerialName("email") val email: String? = null,
)
