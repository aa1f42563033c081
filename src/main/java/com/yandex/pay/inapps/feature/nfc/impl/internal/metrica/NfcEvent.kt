package com.yandex.pay.inapps.feature.nfc.impl.internal.metrica

import com.yandex.pay.inapps.core.analytics.api.Event

/**
 * Родительский класс для всех событий, связанных с NFC-модулем. События имеют свои имена, описание и дополнительные
 * параметры по необходимости.
 */
internal sealed class NfcEvent(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    protected override val description: String,
) : Event()
