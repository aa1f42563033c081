/*
 * Holds the state that AvatarView.render draws: an optional avatar drawable, a user name and an
 * enabled flag.
 */
package com.yandex.pay.inapps.core.widgets

import android.graphics.drawable.Drawable

data class AvatarStateView(
    val avatar: Drawable?,
    val userName: String?,
    val isPlusovikCircleEnabled: Boolean,
    val isEnabled: Boolean,
) {

    companion object {

        /**
         * Starting state: no avatar or name, and enabled.
         */
        fun default() = AvatarStateView(
            avatar = null,
            userName = null,
            isPlusovikCircleEnabled = false,
            isEnabled = true,
        )
    }
}
