/*
 * Builds the auth feature on request for the feature-factory map. The first create() reads the
 * dependencies from the provider and gets a component from the dependencies' component store. It
 * then caches that component, so later calls return the cached component's feature without another
 * store lookup.
 */
package com.yandex.pay.inapps.feature.auth.impl.api

import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureComponent
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureComponentFactory
import javax.inject.Provider

internal class AuthFeatureFactory(
    private val dependenciesProvider: Provider<InitAuthDependencies>,
) : FeatureFactory {

    /**
     * Null until the first successful create(). After that it holds the component whose feature
     * every later call returns.
     */
    private var authFeatureComponent: AuthFeatureComponent? = null

    override fun create(): AuthFeature {
        // The elvis branch runs only while nothing is cached. Any call after the first one returns
        // the cached component's feature.
        return authFeatureComponent?.getFeature() ?: createAuthFeature()
    }

    private fun createAuthFeature(): AuthFeature {
        // The provider is consulted only when no component is cached, so resolving
        // InitAuthDependencies is put off until the feature is first requested.
        val dependencies = dependenciesProvider.get()

        // Reuses a component still held weakly by the store, otherwise creates and stores a new one
        val component = dependencies.featuresComponentsStore.storedFeatureComponent(
            AuthFeatureComponentFactory,
            dependencies
        )
        // Caching the component here means later create() calls skip both the provider and the
        // store.
        authFeatureComponent = component

        return component.getFeature()
    }
}
