/*
 * Models a settings label as a literal string, a string resource id, or a hidden marker, each with
 * a text type defaulting to primary.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import androidx.annotation.StringRes

sealed interface SettingsText {

    val textType: TextType

    data class Text(
        val text: String,
        override val textType: TextType = TextType.PRIMARY
    ) : SettingsText

    data class ResText(
        @StringRes val res: Int,
        override val textType: TextType = TextType.PRIMARY
    ) : SettingsText

    /**
     * Carries no text, and its text type is fixed.
     */
    object Hidden : SettingsText {
        override val textType: TextType = TextType.PRIMARY
    }
}
