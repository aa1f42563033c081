/*
 * Stateless adapter that lets the shared component store build an AuthFeatureComponent from
 * InitAuthDependencies.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di

import com.yandex.pay.inapps.core.di.feature.FeatureComponentFactory
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies

internal object AuthFeatureComponentFactory
    : FeatureComponentFactory<AuthFeature, AuthFeatureComponent, InitAuthDependencies> {

    override fun create(dependencies: InitAuthDependencies): AuthFeatureComponent {
        // Each call builds a new component, so scoped objects are not shared between calls.
        // Reusing a component is up to the caller.
        return DaggerAuthFeatureComponent.factory().create(dependencies)
    }
}
