/*
 * Builds AuthFeatureImpl instances from a FullscreenRouter and an InternalAuthEventsObserver.
 * get() pulls one value from each provider at call time and passes both to newInstance, the only
 * place here where the constructor is invoked. No instance is kept, so each get() yields a new
 * AuthFeatureImpl unless the caller wraps this factory in a caching provider.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal;

import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AuthFeatureImpl_Factory implements Factory<AuthFeatureImpl> {
    private final Provider<FullscreenRouter> routerProvider;

    private final Provider<InternalAuthEventsObserver> internalAuthEventsObserverProvider;

    public AuthFeatureImpl_Factory(Provider<FullscreenRouter> routerProvider,
            Provider<InternalAuthEventsObserver> internalAuthEventsObserverProvider) {
        this.routerProvider = routerProvider;
        this.internalAuthEventsObserverProvider = internalAuthEventsObserverProvider;
    }

    @Override
    public AuthFeatureImpl get() {
        // Both providers are queried on every call, so whether router and observer are shared
        // depends on how those providers were built.
        return newInstance(routerProvider.get(), internalAuthEventsObserverProvider.get());
    }

    public static AuthFeatureImpl_Factory create(Provider<FullscreenRouter> routerProvider,
            Provider<InternalAuthEventsObserver> internalAuthEventsObserverProvider) {
        return new AuthFeatureImpl_Factory(routerProvider, internalAuthEventsObserverProvider);
    }

    public static AuthFeatureImpl newInstance(FullscreenRouter router,
            InternalAuthEventsObserver internalAuthEventsObserver) {
        return new AuthFeatureImpl(router, internalAuthEventsObserver);
    }
}
