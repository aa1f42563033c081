/*
 * Defines the analytics events for the cashback screen opening and closing. Each is a singleton
 * that passes a fixed name and description to its base class, with no extra parameters.
 */
package com.yandex.pay.inapps.base.metrica.events

internal open class EventCashback(
    override val name: String,
    override val additionalParams: Map<String, String> = mapOf(),
    override val description: String,
) : PayEvent(name, additionalParams, description) {

    internal object ShowScreen :
        EventCart(
            name = "cashback_show_screen",
            description = "Пользователь открыл экран корзины"
        )

    internal object CloseScreen :
        EventCart(
            name = "cashback_close_screen",
            description = "Пользователь закрыл экран корзины"
        )
}
