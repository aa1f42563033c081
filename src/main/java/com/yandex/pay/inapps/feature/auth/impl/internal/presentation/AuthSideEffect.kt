/*
 * Two one-off commands the auth fragment handles: open sign-in or pick a user.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

internal interface AuthSideEffect {
    object OpenYandexAuth : AuthSideEffect
    object SelectUser : AuthSideEffect
}
