package com.yandex.pay.inapps.base.metrica.events

/**
 * процесс добавления карты
 */
internal open class EventAddCardProcess(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String
) : PayEvent(name, additionalParams, description) {

    /**
     * пользователь начал процесс добавления карты
     */
    object Start : EventAddCardProcess(
        name = "add_card_start",
        description = "Начинаем добавление карты"
    )

    /**
     * появился челлендж для пользователя
     *
     * [timeMillis] - время от начала добавления карты на момент показа челленджа
     *
     */
    class Challenge(timeMillis: Long): EventAddCardProcess(
        name = "add_card_challenge",
        additionalParams = mapOf("time_from_begin" to timeMillis.toString()),
        description = "Начинаем челлендж пользователя при добавлении карты"
    )

    /**
     * получение статуса добавления карты (успех/ошибка)
     *
     * [timeMillis] - время от начала добавления карты на момент обновления статуса
     *
     */
    class Loading(timeMillis: Long): EventAddCardProcess(
        name = "add_card_loading",
        additionalParams = mapOf("time_from_begin" to timeMillis.toString()),
        description = "Получили success/fail по 3дс и ждем обновления статуса от поллинга"
    )

    /**
     * завершение процесса добавления карты.
     *
     * [isSuccess] - true - если карта успешно добавлена
     * [timeMillis] - время от начала добавления карты на момент обновления статуса
     *
     */
    data class Finished(
        val isSuccess: Boolean,
        val timeMillis: Long
    ): EventAddCardProcess(
        name = "add_card_finished",
        additionalParams = mapOf(
            "is_success" to isSuccess.toString(),
            "time_from_begin" to timeMillis.toString()
        ),
        description = "Завершаем добавление карты"
    )
}
