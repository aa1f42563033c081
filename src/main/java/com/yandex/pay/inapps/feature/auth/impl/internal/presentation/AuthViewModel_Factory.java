/*
 * Assembles AuthViewModel instances that need a SavedStateHandle supplied at creation time
 * alongside six injected dependencies. The factory keeps one provider per dependency and resolves
 * them only when get is called, so every view model receives whatever those providers return at
 * that moment. It does not implement Dagger's Factory interface, since its get takes an argument
 * the graph cannot supply; AuthViewModel_Factory_Impl wraps it to expose AuthViewModel.Factory.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<AuthResultContract> authContractProvider;

  private final Provider<InternalAuthEventsEmitter> internalAuthEventsEmitterProvider;

  // Stores the providers without calling them, so building the factory resolves none of the
  // dependencies.
  public AuthViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider, Provider<Metrica> metricaProvider,
      Provider<IAuthFacade> authFacadeProvider, Provider<AuthResultContract> authContractProvider,
      Provider<InternalAuthEventsEmitter> internalAuthEventsEmitterProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.authContractProvider = authContractProvider;
    this.internalAuthEventsEmitterProvider = internalAuthEventsEmitterProvider;
  }

  public AuthViewModel get(SavedStateHandle savedStateHandle) {
    // Each provider is queried once per call, in constructor order; whether two view models share
    // a dependency depends on what that provider returns.
    return newInstance(savedStateHandle, storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), authFacadeProvider.get(), authContractProvider.get(), internalAuthEventsEmitterProvider.get());
  }

  // Only forwards to the constructor with no caching, so each call gives a separate factory.
  public static AuthViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider, Provider<Metrica> metricaProvider,
      Provider<IAuthFacade> authFacadeProvider, Provider<AuthResultContract> authContractProvider,
      Provider<InternalAuthEventsEmitter> internalAuthEventsEmitterProvider) {
    return new AuthViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, authFacadeProvider, authContractProvider, internalAuthEventsEmitterProvider);
  }

  // Lets callers build a view model directly from already-resolved values, bypassing the
  // providers; get routes through here.
  public static AuthViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreConfig storeConfig, FullscreenRouter router, Metrica metrica, IAuthFacade authFacade,
      AuthResultContract authContract,
      InternalAuthEventsEmitter internalAuthEventsEmitter) {
    return new AuthViewModel(savedStateHandle, storeConfig, router, metrica, authFacade, authContract, internalAuthEventsEmitter);
  }
}
