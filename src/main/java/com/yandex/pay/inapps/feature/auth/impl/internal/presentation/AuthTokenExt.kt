/*
 * Wraps an auth SDK token's value string in the app's OAuthToken.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

import com.yandex.authsdk.YandexAuthToken
import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal fun YandexAuthToken.toAuthToken(): OAuthToken = OAuthToken(value)
