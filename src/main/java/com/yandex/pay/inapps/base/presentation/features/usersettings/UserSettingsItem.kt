/*
 * Describes the entries of a user settings list: text rows keyed by an id with optional lines, and
 * one wizard settings entry.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

internal sealed interface UserSettingsItem {

    data class ListItem(
        val itemId: String,
        val title: SettingsText,
        val subtitle: SettingsText = SettingsText.Hidden,
        val thirdTitle: SettingsText = SettingsText.Hidden,
    ) : UserSettingsItem

    object WizardSettings : UserSettingsItem
}
