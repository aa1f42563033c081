/*
 * Holds the screen's rows in display order; the list starts empty.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

data class WizardSettingsState(
    val wizardSettingsList: List<WizardSettingsItem>,
)
