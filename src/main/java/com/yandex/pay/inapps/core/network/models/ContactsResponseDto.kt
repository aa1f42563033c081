/*
 * Deserializes a JSON body, mapping its "results" array of ContactDto entries onto the contacts
 * list.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactsResponseDto(
    @SerialName("results")
    val contacts: List<ContactDto>
)
