/*
 * Holds a user's profile as decoded from JSON by kotlinx.serialization.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing avatar or email decodes as null, and a missing has_phone decodes as false.
 */
@Serializable
internal data class UserInfoDto(
    val name: String,
    val uid: String,
    val avatar: AvatarDto? = null,
    @SerialName("has_phone")
    val hasPhone: Boolean? = false,
    val email: String? = null,
)
