/*
 * Write side of the auth event channel, reporting how an authorization flow ended.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.events

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal interface InternalAuthEventsEmitter {
    fun onAuthCancelled()
    fun onAuthSucceeded(token: OAuthToken)
}
