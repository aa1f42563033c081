/*
 * Puts a CardListDestination into the Dagger map multibinding of FeaturesGraph objects, keyed by
 * the CardListFeature class, so lookups by that key return it.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.CardListFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.CardListDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class CardListNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(CardListFeature::class)
    fun provideFeature(): FeaturesGraph = CardListDestination()
}
