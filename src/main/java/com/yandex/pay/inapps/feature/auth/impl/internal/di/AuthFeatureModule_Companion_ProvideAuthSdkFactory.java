/*
 * Creates the YandexAuthSdk from a Context by delegating to
 * AuthFeatureModule.Companion.provideAuthSdk. The metadata marks the binding as AuthFeatureScope
 * and its Context as the ApplicationContext-qualified one. This class caches nothing; the single
 * instance per component comes from DaggerAuthFeatureComponent wrapping it in DoubleCheck.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di;

import android.content.Context;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureScope")
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthFeatureModule_Companion_ProvideAuthSdkFactory implements Factory<YandexAuthSdk> {
    private final Provider<Context> contextProvider;

    public AuthFeatureModule_Companion_ProvideAuthSdkFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public YandexAuthSdk get() {
        // The context is read from its provider at each call, just before the SDK is built.
        return provideAuthSdk(contextProvider.get());
    }

    public static AuthFeatureModule_Companion_ProvideAuthSdkFactory create(Provider<Context> contextProvider) {
        return new AuthFeatureModule_Companion_ProvideAuthSdkFactory(contextProvider);
    }

    public static YandexAuthSdk provideAuthSdk(Context context) {
        // A null SDK from the companion method triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AuthFeatureModule.Companion.provideAuthSdk(context));
    }
}
