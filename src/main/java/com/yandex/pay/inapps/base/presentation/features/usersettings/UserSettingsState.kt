/*
 * Holds user settings state: the item list, a wizard click count and a flag for whether content is
 * loading or has data.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

internal data class UserSettingsState(
    val items: List<UserSettingsItem>,
    val countWizardClicks: Int,
    val contentState: Content,
) {
    enum class Content {
        LOADING,
        DATA
    }

    companion object {
        /**
         * Starting state: no items, zero clicks, still loading.
         */
        fun default() = UserSettingsState(
            items = emptyList(),
            countWizardClicks = 0,
            contentState = Content.LOADING,
        )
    }
}
