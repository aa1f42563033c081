/*
 * Analytics events logged during authorization. Each is a singleton with a fixed event name, a
 * Russian description and no extra parameters, since none overrides the empty default.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.models.metrica

import com.yandex.pay.inapps.core.analytics.api.Event

open class AuthorizationEvents(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    protected override val description: String
) : Event() {

    object AuthorizationRequested : AuthorizationEvents(
        name = "authorization_requested",
        description = "Запрос авторизации"
    )

    /**
     * Logged when the user opens the auth screen by tapping the avatar, as its description states.
     */
    object UserChangeAttempt : AuthorizationEvents(
        name = "user_change_attempt",
        description = "Переход на экран авторизации после тапа на аватар"
    )

    object AuthorizationHappenedGranted : AuthorizationEvents(
        name = "authorization_happened_granted",
        description = "Авторизация прошла успешно"
    )

    /**
     * Counterpart to AuthorizationHappenedGranted, logged when the flow is cancelled.
     */
    object AuthorizationHappenedCancelled : AuthorizationEvents(
        name = "authorization_happened_cancelled",
        description = "Авториазция отменена"
    )
}
