/*
 * Groups analytics events for opening and closing the user settings screen as singletons with
 * fixed names and descriptions; the open base forwards its name, params and description to
 * PayEvent.
 */
package com.yandex.pay.inapps.base.metrica.events

internal open class EventUserSettings(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    protected override val description: String,
) : PayEvent(name, additionalParams, description) {

    object ShowScreen : EventCart(
        name = "user_settings_show_screen",
        description = "Пользователь открыл экран настроек",
    )

    object CloseScreen : EventCart(
        name = "user_settings_close_screen",
        description = "Пользователь закрыл экран настроек",
    )
}
