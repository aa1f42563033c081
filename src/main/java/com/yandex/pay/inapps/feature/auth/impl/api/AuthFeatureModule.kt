/*
 * Registers the auth feature through Dagger multibindings. Its factory goes into the
 * FeatureFactory map under the AuthFeature class key, and its navigation provider is added to the
 * set of FeatureNavigationProvider entries.
 */
package com.yandex.pay.inapps.feature.auth.impl.api

import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.core.di.feature.FeatureFactoryMapKey
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureNavigationProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Provider

@Module
internal class AuthFeatureModule {

    /**
     * Injecting a Provider rather than the dependencies themselves lets AuthFeatureFactory resolve
     * InitAuthDependencies only when it first builds a component.
     */
    @IntoMap
    @FeatureFactoryMapKey(AuthFeature::class)
    @Provides
    public fun provideAuthFeatureFactoryIntoMap(
        dependenciesProvider: Provider<InitAuthDependencies>
    ): FeatureFactory = AuthFeatureFactory(dependenciesProvider)

    /**
     * Adds one element, a new AuthFeatureNavigationProvider that takes no arguments, to the
     * FeatureNavigationProvider set.
     */
    @IntoSet
    @Provides
    public fun provideNavProviderIntoSet(): FeatureNavigationProvider = AuthFeatureNavigationProvider()
}
