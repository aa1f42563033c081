/*
 * Maps one token record to and from JSON with kotlinx.serialization, renaming the snake_case keys
 * to camelCase properties.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing or null.
 */
@Serializable
internal data class SbpTokenDto(
    val id: String,
    val name: String,
    @SerialName("member_id")
    val memberId: String,
    @SerialName("member_name")
    val memberName: String,
    @SerialName("member_name_rus")
    val memberNameRus: String,
    @SerialName("issuer_bank")
    val issuerBank: String,
)
