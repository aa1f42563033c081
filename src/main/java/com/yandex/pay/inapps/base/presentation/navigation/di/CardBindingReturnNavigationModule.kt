/*
 * Binds CardBindingReturnDestination into the Dagger map of FeaturesGraph entries under the
 * CardBindingReturnFeature class key, making that flow reachable through the map.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.CardBindingReturnDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class CardBindingReturnNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(CardBindingReturnFeature::class)
    fun provideFeature(): FeaturesGraph = CardBindingReturnDestination()
}
