/*
 * Dagger module that supplies RemoteConfigImpl wherever RemoteConfig is injected, keeping one
 * instance per session-scoped component.
 */
package com.yandex.pay.inapps.data.remoteconfig.di

import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig
import com.yandex.pay.inapps.data.remoteconfig.RemoteConfigImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RemoteConfigModule {

    @Binds
    @SessionScope
    fun bindRemoteConfig(remoteConfigImpl: RemoteConfigImpl): RemoteConfig
}
