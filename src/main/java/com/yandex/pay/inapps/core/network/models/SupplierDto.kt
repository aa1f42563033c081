/*
 * Maps a supplier record where inn, name and phones are all optional; a key missing from the JSON
 * leaves that field null.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SupplierDto(
    @SerialName("inn")
    val inn: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("phones")
    val phones: List<String>? = null,
)
