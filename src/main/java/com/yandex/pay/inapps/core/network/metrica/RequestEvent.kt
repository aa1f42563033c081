/*
 * Carries a network request's analytics name and parameters; the description defaults to fixed
 * text.
 */
package com.yandex.pay.inapps.core.network.metrica

import com.yandex.pay.inapps.core.analytics.api.Event

internal class RequestEvent(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String = "Отправлен запрос"
) : Event()
