/*
 * Closed set of settings states: Initial and Updated carry UserSettings, while Empty and Error
 * carry no data.
 */
package com.yandex.pay.inapps.base.core.models.settings

internal sealed interface UserSettingsState {

    data class Initial(val value: UserSettings) : UserSettingsState

    object Empty : UserSettingsState

    object Error : UserSettingsState

    data class Updated(val value: UserSettings) : UserSettingsState
}
