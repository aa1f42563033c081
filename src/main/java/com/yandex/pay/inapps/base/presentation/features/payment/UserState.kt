/*
 * Holds a display name and an avatar drawable that may be null.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import android.graphics.drawable.Drawable

data class UserState(
    val name: String,
    val avatar: Drawable?,
)
