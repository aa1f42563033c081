package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A contact of the user as the backend keeps it; empty fields travel as null.
 */
@Serializable
data class ContactDto(
    @SerialName("id") val id: ContactId,
    @SerialName("owner_service") val ownerService: ContactOwnerService,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("email") val email: String? = null,
)
