/*
 * Registers an AddCardDestination as the FeaturesGraph under the AddCardFeature key in a Dagger
 * map multibinding, so an injected feature map resolves that feature to it.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.AddCardFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.AddCardDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class AddCardNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(AddCardFeature::class)
    fun provideFeature(): FeaturesGraph = AddCardDestination()
}
