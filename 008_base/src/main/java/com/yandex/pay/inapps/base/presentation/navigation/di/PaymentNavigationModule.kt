package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.PaymentFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.PaymentDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class PaymentNavigationModule {
    /**
     * Registers PaymentDestination in the FeaturesGraph map under PaymentFeature, the flow that
     * IVariantScreensProvider names.
     */
    @Provides
    @IntoMap
    @FeatureKey(PaymentFeature::class)
    fun provideFeature(): FeaturesGraph = PaymentDestination()
}
