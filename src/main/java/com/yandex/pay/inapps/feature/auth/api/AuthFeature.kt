/*
 * Exposes the auth feature as a Feature whose startAuth returns a flow of authorization outcome
 * events.
 */
package com.yandex.pay.inapps.feature.auth.api

import com.yandex.pay.inapps.core.di.feature.Feature
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import kotlinx.coroutines.flow.Flow

interface AuthFeature: Feature {
  fun startAuth(): Flow<AuthorizationFlowEvent>
}
