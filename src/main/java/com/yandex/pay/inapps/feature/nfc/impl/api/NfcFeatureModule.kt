/*
 * Registers the NFC feature with the app-wide Dagger graph. Its factory goes into the
 * FeatureFactory map under the NfcFeature::class key, and its navigation provider goes into the
 * FeatureNavigationProvider set.
 */
package com.yandex.pay.inapps.feature.nfc.impl.api

import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.core.di.feature.FeatureFactoryMapKey
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureNavigationProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Provider

@Module
internal class NfcFeatureModule {
    /**
     * Takes a Provider so that NfcFeatureDependencies are resolved only when the factory first
     * builds its component.
     */
    @Provides
    @FeatureFactoryMapKey(NfcFeature::class)
    @IntoMap
    fun provideNfcFeatureFactoryIntoMap(
        dependenciesProvider: Provider<NfcFeatureDependencies>,
    ): FeatureFactory = NfcFeatureFactory(dependenciesProvider = dependenciesProvider)


    @Provides
    @IntoSet
    fun provideNavProviderIntoSet(): FeatureNavigationProvider =
        NfcFeatureNavigationProvider()
}
