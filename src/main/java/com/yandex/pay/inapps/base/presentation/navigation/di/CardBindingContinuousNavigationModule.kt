/*
 * Supplies CardBindingContinuousDestination as the FeaturesGraph for the
 * CardBindingContinuousFeature key in a Dagger map multibinding.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingContinuousFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.CardBindingContinuousDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class CardBindingContinuousNavigationModule {
    /**
     * No scope annotation, so Dagger may construct a fresh destination each time it builds this
     * map entry.
     */
    @Provides
    @IntoMap
    @FeatureKey(CardBindingContinuousFeature::class)
    fun provideFeature(): FeaturesGraph = CardBindingContinuousDestination()
}
