/*
 * Read side of the auth event channel, exposing flow outcomes as a stream.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.events

import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import kotlinx.coroutines.flow.Flow

internal interface InternalAuthEventsObserver {
    val authEvents: Flow<AuthorizationFlowEvent>
}
