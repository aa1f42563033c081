/*
 * Adds a BillingContactsDestination to the Dagger-multibound map of FeaturesGraph values, keyed by
 * BillingContactsFeature; a second binding for the same key in one component fails Dagger's graph
 * validation.
 */
package com.yandex.pay.inapps.base.presentation.navigation.di

import com.yandex.pay.inapps.base.presentation.navigation.api.BillingContactsFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.BillingContactsDestination
import com.yandex.pay.inapps.core.navigation.FeatureKey
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class BillingContactsNavigationModule {
    @Provides
    @IntoMap
    @FeatureKey(BillingContactsFeature::class)
    fun provideFeature(): FeaturesGraph = BillingContactsDestination()
}
