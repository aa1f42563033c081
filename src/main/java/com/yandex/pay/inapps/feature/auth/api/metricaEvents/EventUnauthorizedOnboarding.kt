/*
 * Defines analytics events for the onboarding shown to unauthorized users; the shown, cancelled
 * and success cases are singleton objects, each with a fixed event name and a description, and
 * only cancelled and success also implement Signal.
 */
package com.yandex.pay.inapps.feature.auth.api.metricaEvents

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.Signal

/**
 * additionalParams defaults to an empty map, which all three objects keep.
 */
open class EventUnauthorizedOnboarding(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    protected override val description: String
) : Event() {
    /**
     * Показали онбординг для неавторизованного пользователя
     */
    object Shown : EventUnauthorizedOnboarding(
        name = "unauthorized_onboarding_shown",
        description = "Показали онбординг для неавторизованного пользователя",
    )

    /**
     * Пользователь смахнул онбординг
     */
    object Cancelled : EventUnauthorizedOnboarding(
        name = "unauthorized_onboarding_cancelled",
        description = "Пользователь смахнул онбординг",
    ), Signal

    /**
     * Пользователь нажал 'Войти и Оплатить' на экране онбоардинга
     */
    object Success : EventUnauthorizedOnboarding(
        name = "unauthorized_onboarding_success",
        description = "Пользователь нажал 'Войти и Оплатиить' на экране онбоардинга",
    ), Signal
}
