/*
 * Dagger component for the auth feature, built from InitAuthDependencies and the AuthFeatureModule
 * in this package. Bindings marked @AuthFeatureScope are created once per component instance.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di

import com.yandex.pay.inapps.core.di.feature.FeatureComponent
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies
import com.yandex.pay.inapps.feature.auth.impl.internal.presentation.AuthViewModel
import dagger.Component

@AuthFeatureScope
@Component(
    dependencies = [InitAuthDependencies::class],
    modules = [AuthFeatureModule::class]
)
internal interface AuthFeatureComponent : FeatureComponent {
    fun getFeature(): AuthFeature
    /**
     * Exposes the view model factory so the auth screen can get its view model from this same
     * graph.
     */
    fun getAuthViewModelFactory(): AuthViewModel.Factory

    /**
     * A component can only be built by passing an InitAuthDependencies instance, which is what
     * AuthFeatureComponentFactory does.
     */
    @Component.Factory
    interface Factory {
        fun create(
            dependencies: InitAuthDependencies,
        ): AuthFeatureComponent
    }
}
