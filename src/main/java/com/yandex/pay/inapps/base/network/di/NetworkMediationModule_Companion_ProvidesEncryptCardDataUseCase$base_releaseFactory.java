/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * EncryptCardDataUseCase. get() draws a BackendEncryptCardDataUseCase from the held provider and
 * hands it to the static method, which calls the companion and refuses a null result.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies EncryptCardDataUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory implements Factory<EncryptCardDataUseCase> {
  // Consulted only inside get(), so the backend use case is built lazily, when the binding is
  // first requested.
  private final Provider<BackendEncryptCardDataUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory(
      Provider<BackendEncryptCardDataUseCase> backendUseCaseProvider) {
    // A null provider passes unnoticed here and fails on the first get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public EncryptCardDataUseCase get() {
    // Not memoised: every call repeats the provider lookup and the companion call.
    return providesEncryptCardDataUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory create(
      Provider<BackendEncryptCardDataUseCase> backendUseCaseProvider) {
    // Same effect as the constructor; present so wiring code can call a static method.
    return new NetworkMediationModule_Companion_ProvidesEncryptCardDataUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static EncryptCardDataUseCase providesEncryptCardDataUseCase$base_release(
      BackendEncryptCardDataUseCase backendUseCase) {
    // A null from the companion method becomes an immediate NullPointerException instead of a null
    // injected into callers.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesEncryptCardDataUseCase$base_release(backendUseCase));
  }
}
