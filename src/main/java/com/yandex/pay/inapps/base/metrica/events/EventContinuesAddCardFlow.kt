/*
 * Groups singleton analytics events for 3-D Secure during card addition. Each event builds its
 * name from one shared prefix and carries no extra parameters.
 */
package com.yandex.pay.inapps.base.metrica.events

/**
 * События, отображающие длинный путь с добавления карты на старте
 */
object EventContinuesAddCardFlow {

    /**
     * For example, ShowCard3Ds becomes continue_add_card_screen_card_3ds_shown, while Cancel3ds
     * becomes continue_add_card_screen_cancel_3ds.
     */
    private const val EVENT_TAG = "continue_add_card_screen"

    /**
     * An object is created once, on first access, so every report of this event shares one
     * instance.
     */
    internal object ShowCard3Ds : PayEvent(
        name = "${EVENT_TAG}_card_3ds_shown",
        description = "Длинный путь с добавления карты на старте, показ 3ds при добавлении карты"
    )

    internal object SuccessCard3Ds : PayEvent(
        name = "${EVENT_TAG}_card_success_3ds",
        description = "Длинный путь с добавления карты на старте, успех 3ds при добавлении карты"
    )

    internal object ErrorCard3ds : PayEvent(
        name = "${EVENT_TAG}_card_error_3ds",
        description = "Длинный путь с добавления карты на старте, ошибка 3ds при добавлении карты"
    )

    internal object Cancel3ds : PayEvent(
        name = "${EVENT_TAG}_cancel_3ds",
        description = "Длинный путь с добавления карты на старте, отмена 3ds при добавлении карты (навигация назад)"
    )
}
