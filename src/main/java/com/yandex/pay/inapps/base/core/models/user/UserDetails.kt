/*
 * Holds one user's profile data, where both avatar and email may be null.
 */
package com.yandex.pay.inapps.base.core.models.user

data class UserDetails(
    val name: String,
    val uid: String,
    val avatar: UserAvatar?,
    val hasPhone: Boolean,
    val email: String?,
)
