/*
 * Supplies the auth feature's FeatureNavigationProvider by calling
 * AuthFeatureModule.provideNavProviderIntoSet on the stored module; that call takes no other
 * inputs, and each get() asks the module again without caching.
 */
package com.yandex.pay.inapps.feature.auth.impl.api;

import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthFeatureModule_ProvideNavProviderIntoSetFactory implements Factory<FeatureNavigationProvider> {
    // Held for the factory's lifetime; get() and the static helper both call through this one
    // module instance.
    private final AuthFeatureModule module;

    public AuthFeatureModule_ProvideNavProviderIntoSetFactory(AuthFeatureModule module) {
        this.module = module;
    }

    @Override
    public FeatureNavigationProvider get() {
        return provideNavProviderIntoSet(module);
    }

    public static AuthFeatureModule_ProvideNavProviderIntoSetFactory create(AuthFeatureModule module) {
        return new AuthFeatureModule_ProvideNavProviderIntoSetFactory(module);
    }

    public static FeatureNavigationProvider provideNavProviderIntoSet(AuthFeatureModule instance) {
        // A null return from the module becomes a NullPointerException here instead of a null
        // value reaching consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideNavProviderIntoSet());
    }
}
