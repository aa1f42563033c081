/*
 * Deserializes a JSON body holding a single ContactDto under the "contact" key.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactsUpdateResponseDto(
    val contact: ContactDto
)
