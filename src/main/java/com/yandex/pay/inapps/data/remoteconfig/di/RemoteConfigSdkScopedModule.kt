/*
 * Dagger module that supplies VarioqubManager wherever RemoteConfigProvider is injected, reusing
 * one instance per SDK-scoped component.
 */
package com.yandex.pay.inapps.data.remoteconfig.di

import com.yandex.pay.inapps.core.di.scopes.SdkScope
import com.yandex.pay.inapps.data.remoteconfig.RemoteConfigProvider
import com.yandex.pay.inapps.data.remoteconfig.varioqub.VarioqubManager
import dagger.Binds
import dagger.Module

@Module
internal interface RemoteConfigSdkScopedModule {

    /**
     * This scope is SdkScope, while the RemoteConfig binding is SessionScope.
     */
    @Binds
    @SdkScope
    fun bindRemoteConfigProvider(varioqubManager: VarioqubManager): RemoteConfigProvider
}
