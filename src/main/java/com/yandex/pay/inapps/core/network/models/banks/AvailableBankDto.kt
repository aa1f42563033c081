/*
 * Holds one bank entry decoded from JSON by kotlinx.serialization, mapping each snake_case key to
 * a Kotlin property.
 */
package com.yandex.pay.inapps.core.network.models.banks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the first five keys is missing; the last four may be absent, and an
 * absent is_web_client_active becomes false, while an explicit JSON null stays null.
 */
@Serializable
internal data class AvailableBankDto(
    @SerialName("member_id")
    val memberId: String,
    @SerialName("is_sbscr_supported")
    val isTokenSubscribeSupported: Boolean,
    @SerialName("member_name")
    val memberName: String,
    @SerialName("member_name_rus")
    val memberNameRus: String,
    @SerialName("issuer_bank")
    val issuerBank: String,
    @SerialName("schema")
    val bankScheme: String? = null,
    @SerialName("package_name")
    val bankPackageName: String? = null,
    @SerialName("web_client_url")
    val webClientUrl: String? = null,
    @SerialName("is_web_client_active")
    val isWebClientActive: Boolean? = false,
)
