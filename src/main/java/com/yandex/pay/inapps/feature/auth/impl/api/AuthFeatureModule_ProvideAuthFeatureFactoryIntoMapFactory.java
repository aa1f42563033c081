/*
 * Supplies the auth feature's FeatureFactory by delegating to
 * AuthFeatureModule.provideAuthFeatureFactoryIntoMap. The module receives the InitAuthDependencies
 * provider itself rather than a resolved value. Each get() calls the module again, because nothing
 * is cached here, and a null result stops with an exception.
 */
package com.yandex.pay.inapps.feature.auth.impl.api;

import com.yandex.pay.inapps.core.di.feature.FeatureFactory;
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthFeatureModule_ProvideAuthFeatureFactoryIntoMapFactory implements Factory<FeatureFactory> {
    private final AuthFeatureModule module;

    // Passed through unresolved, so the module decides when, or whether, the dependencies are
    // obtained.
    private final Provider<InitAuthDependencies> dependenciesProvider;

    public AuthFeatureModule_ProvideAuthFeatureFactoryIntoMapFactory(AuthFeatureModule module,
            Provider<InitAuthDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public FeatureFactory get() {
        return provideAuthFeatureFactoryIntoMap(module, dependenciesProvider);
    }

    public static AuthFeatureModule_ProvideAuthFeatureFactoryIntoMapFactory create(AuthFeatureModule module,
            Provider<InitAuthDependencies> dependenciesProvider) {
        return new AuthFeatureModule_ProvideAuthFeatureFactoryIntoMapFactory(module, dependenciesProvider);
    }

    public static FeatureFactory provideAuthFeatureFactoryIntoMap(AuthFeatureModule instance,
            Provider<InitAuthDependencies> dependenciesProvider) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthFeatureFactoryIntoMap(dependenciesProvider));
    }
}
