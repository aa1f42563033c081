/*
 * Models the two snackbar commands: show a title with optional format arguments, subtitle, icon
 * and duration, or discard by title resource.
 */
package com.yandex.pay.inapps.base.data.channels.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.strings.R as StringsR

internal sealed interface SnackbarEvent {

        data class Show(
            @StringRes val titleRes: Int,
            val titleArgs: List<Any> = emptyList(),
            val duration: Int = -1,
            @StringRes val subtitleRes: Int? = null,
            @DrawableRes val iconRes: Int? = null,
        ) : SnackbarEvent

        /**
         * Holds only a title resource, with no arguments, subtitle or icon.
         */
        data class Discard(
            val titleRes: Int
        ) : SnackbarEvent

        companion object {
            /**
             * Builds a Show with the generic add-card error text and error icon, leaving duration
             * at -1, no arguments and no subtitle.
             */
            fun createDefaultErrorSnackbarEvent(): Show = Show(
                StringsR.string.ypay_addcard_add_card_generic_error,
                iconRes = DesignR.drawable.ypay_ic_error
            )
        }
}
