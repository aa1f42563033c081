/*
 * Shows a user avatar image and falls back to a placeholder drawable when none is given. The view
 * is set up once in init. Each render call then applies a whole AvatarStateView at once: the
 * image, the accessibility description and the enabled look.
 */
package com.yandex.pay.inapps.core.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import kotlin.jvm.JvmOverloads

public class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var defaultPlaceholder = com.yandex.pay.inapps.core.design.R.drawable.ypay_ic_avatar_placeholder
    @Volatile private var stateView = AvatarStateView.default()

    init {
        // Clips the drawn content to the outline of the background assigned next.
        clipToOutline = true
        background = context.getCompatDrawable(
            com.yandex.pay.inapps.core.design.R.drawable.ypay_bg_avatar_round
        )
        // Shows the placeholder before the first render call.
        setImageDrawable(context.getCompatDrawable(defaultPlaceholder))
    }

    fun render(stateView: AvatarStateView) {
        this.stateView = stateView

        // A null avatar reloads the placeholder, so a later state without an avatar replaces an
        // earlier image.
        setImageDrawable(
            stateView.avatar ?: ResourcesCompat.getDrawable(
                this.resources,
                defaultPlaceholder,
                context.theme
            )
        )

        // A null or empty name leaves any earlier content description in place.
        if (!stateView.userName.isNullOrEmpty()) {
            this.contentDescription = context.getString(
                com.yandex.pay.inapps.core.strings.R.string.ypay_accessibility_user_account_format,
                stateView.userName
            )
        }

        // Disabled avatars ignore taps and draw at 60% opacity.
        if (stateView.isEnabled) {
            isClickable = true
            alpha = ALPHA_STATE_ENABLED
        } else {
            isClickable = false
            alpha = ALPHA_STATE_DISABLED
        }
    }

    private companion object {
        public const val ALPHA_STATE_ENABLED: Float = 1.0f
        public const val ALPHA_STATE_DISABLED: Float = 0.6f
    }
}
