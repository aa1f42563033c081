package com.yandex.pay.inapps.base.metrica.events

/**
 * Events of the short path that adds a card at the start and returns to the main screen. Each is a
 * singleton, so every report of a step is the same instance.
 */
internal object EventReturnAddCardFlow {

    /**
     * Every event name below is this prefix plus a suffix, e.g.
     * "return_add_card_screen_3ds_shown". Changing it renames all six events in analytics.
     */
    private const val EVENT_TAG = "return_add_card_screen"

    // Только для короткого пути возврата с добавления карты с главного экрана
    object AddCardScreenShown : PayEvent(
        name = "${EVENT_TAG}_at_start_shown",
        description = "Короткий путь - На старте выбран путь с добавлением карты " +
                "и возвращением на главный экран",
    )
    // Только для короткого пути возврата с добавления карты с главного экрана
    object Loading : PayEvent(
        name = "${EVENT_TAG}_loading_after_3ds",
        description = "Короткий путь - показываем экран загрузки после 3дса",
    )

    // Только для короткого пути возврата с добавления карты с главного экрана
    object Show3Ds : PayEvent(
        name = "${EVENT_TAG}_3ds_shown",
        description = "Короткий путь с добавления карты на старте, показ 3ds",
    )

    // Только для короткого пути возврата с добавления карты с главного экрана
    object Success3Ds : PayEvent(
        name = "${EVENT_TAG}_success_3ds",
        description = "Короткий путь с добавления карты на старте, успех 3ds",
    )

    // Только для короткого пути возврата с добавления карты с главного экрана
    object Error3ds : PayEvent(
        name = "${EVENT_TAG}_error_3ds",
        description = "Короткий путь с добавления карты на старте, ошибка 3ds",
    )

    // Только для короткого пути возврата с добавления карты с главного экрана
    object Cancel3ds : PayEvent(
        name = "${EVENT_TAG}_cancel_3ds",
        description = "Короткий путь с добавления карты на старте, отмена 3ds (навигация назад)",
    )
}
