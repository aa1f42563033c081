/*
 * One row of the settings list: an identifier, a title, the displayed subtitle and the text copied
 * to the clipboard.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

interface WizardSettingsItem {
    val id: Id

    data class Item(
        override val id: Id,
        val title: String,
        val subtitle: String,
        val copyText: String,
    ) : WizardSettingsItem

    enum class Id {
        SESSION_ID,
        FORM_ID,
        HOST_APP,
        SDK_VERSION
    }
}
