/*
 * Lists what the auth feature needs injected: a features components store and an auth facade.
 */
package com.yandex.pay.inapps.feature.auth.api

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore

internal interface AuthFeatureDependencies {
  val featuresComponentsStore: FeaturesComponentsStore
  val authFacade: IAuthFacade
}
