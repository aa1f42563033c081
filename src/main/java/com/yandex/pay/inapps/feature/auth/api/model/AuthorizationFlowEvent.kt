/*
 * Models an authorization flow's outcome: success carrying an OAuth token, or cancellation.
 */
package com.yandex.pay.inapps.feature.auth.api.model

import com.yandex.pay.inapps.core.auth.model.OAuthToken

sealed interface AuthorizationFlowEvent {
    data class Succeeded(val authToken: OAuthToken) : AuthorizationFlowEvent

    object Cancelled : AuthorizationFlowEvent
}
