package com.yandex.pay.inapps.feature.nfc.impl.internal.metrica

/**
 * Список всех событий связанных с NFC экраном
 */
internal object EventNfcReaderFeature {

    /**
     * Every event name gets this prefix, so CardDetected is sent as
     * "nfc_reader_feature_card_detected". Changing the tag renames every event sent through
     * Metrica. Boolean parameters go out as the strings "true" or "false", because
     * additionalParams only holds strings.
     */
    private const val EVENT_TAG = "nfc_reader_feature"

    /**
     * Открыт экран со сканированием карты
     */
    internal object NfcScannerOpened : NfcEvent(
        name = "${EVENT_TAG}_nfc_scanner_opened",
        description = "Открыт экран Nfc",
    )

    /**
     * Есть ли модуль NFC на устройстве
     */
    internal class NfcSupported(isSupported: Boolean) : NfcEvent(
        name = "${EVENT_TAG}_is_supported",
        additionalParams = mapOf("is_supported" to isSupported.toString()),
        description = "Присутствие Nfc модуля на девайсе",
    )

    /**
     * Статус nfc adapter-а при включении экрана со сканированием карты
     */
    internal class NfcAdapterEnabledAtStart(isEnabled: Boolean) : NfcEvent(
        name = "${EVENT_TAG}_nfc_adapter_enabled_at_start",
        additionalParams = mapOf("is_enabled" to isEnabled.toString()),
        description = "Nfc adapter включен при входе на экран сканирования",
    )

    /**
     * NFC Adapter был выключен при входе на экран и затем включен
     */
    internal object NfcAdapterTurnOn : NfcEvent(
        name = "${EVENT_TAG}_nfc_adapter_turn_on",
        description = "Nfc adapter включен",
    )

    /**
     * Переход пользователя в настройки для включения NFC
     */
    internal object LeaveToSettings : NfcEvent(
        name = "${EVENT_TAG}_leave_to_settings",
        description = "пользователь открыл настройки для включения Nfc",
    )

    /**
     * Пользователь поднес карту, началось считывание
     */
    internal object CardDetected : NfcEvent(
        name = "${EVENT_TAG}_card_detected",
        description = "Пользователь поднес карту",
    )

    /**
     * Считывание карты прошло успешно, карта распознана
     */
    internal object SuccessScan : NfcEvent(
        name = "${EVENT_TAG}_success_scan",
        description = "Успешное распознавание",
    )

    /**
     * Переход назад по навигации
     */
    internal object CancelScanByNavigation : NfcEvent(
        name = "${EVENT_TAG}_cancel_scan_by_navigation",
        description = "Процесс сканирования прерван переходом назад",
    )

    /**
     * Переход по кнопке - "Ввести вручную"
     */
    internal object CancelScanByButton : NfcEvent(
        name = "${EVENT_TAG}_cancel_scan_by_button",
        description = "Процесс сканирования прерван переходом через кнопку - 'Ввести вручную'",
    )
}
