/*
 * Styles a TextView from a SettingsText: the text type picks one of four design colors, then the
 * variant decides whether the view is hidden or shown with a string resource or with plain text.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.adapter

import android.widget.TextView
import com.yandex.pay.inapps.base.presentation.features.usersettings.SettingsText
import com.yandex.pay.inapps.base.presentation.features.usersettings.TextType
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.show

internal fun TextView.setSettingsText(settingsText: SettingsText) {
    // The color is set first and for every variant, Hidden included, so a hidden view still
    // carries it.
    when (settingsText.textType) {
        TextType.PRIMARY -> setTextColor(context.getColor(R.color.ypay_text_primary))
        TextType.SECONDARY -> setTextColor(context.getColor(R.color.ypay_text_secondary))
        TextType.POSITIVE -> setTextColor(context.getColor(R.color.ypay_text_positive))
        TextType.NEGATIVE -> setTextColor(context.getColor(R.color.ypay_text_negative))
    }
    when (settingsText) {
        SettingsText.Hidden -> {
            hide()
        }

        is SettingsText.ResText -> {
            show()
            // The resource id is resolved against the view's own context each time this runs.
            text = context.getString(settingsText.res)
        }

        is SettingsText.Text -> {
            show()
            text = settingsText.text
        }
    }
}
