package com.yandex.pay.inapps.base.metrica.events

/**
 * корзина
 */
internal open class EventCart(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String
): PayEvent(name, additionalParams, description) {

    /**
     * пользователь открыл экран корзины
     *
     */
    object ShowScreen: EventCart(
        name = "cart_show_screen",
        description = "Пользователь открыл экран корзины"
    )

    /**
     * пользователь закрыл экран корзины
     *
     */
    object CloseScreen: EventCart(
        name = "cart_close_screen",
        description = "Пользователь закрыл экран корзины"
    )
}
