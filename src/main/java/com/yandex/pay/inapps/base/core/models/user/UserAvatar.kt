/*
 * Wraps an avatar Drawable in a value class to give it a distinct type.
 */
package com.yandex.pay.inapps.base.core.models.user

import android.graphics.drawable.Drawable

@JvmInline
value class UserAvatar(
    val image: Drawable,
)
