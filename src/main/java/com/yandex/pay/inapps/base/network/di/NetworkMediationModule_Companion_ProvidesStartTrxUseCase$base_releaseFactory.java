/*
 * Supplies a StartTrxUseCase by pulling a BackendStartTrxUseCase from the stored provider and
 * handing it to NetworkMediationModule.Companion, so anything injecting the core interface
 * receives whatever that module method returns.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase;
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendStartTrxUseCase;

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
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory implements Factory<StartTrxUseCase> {
  // Held for the factory's lifetime and queried anew on every get(), so whether instances are
  // shared depends on that provider's own scope.
  private final Provider<BackendStartTrxUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory(
      Provider<BackendStartTrxUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public StartTrxUseCase get() {
    // The backend use case is resolved first, then passed to the static method, so this path and
    // direct static calls go through the same null check.
    return providesStartTrxUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory create(
      Provider<BackendStartTrxUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesStartTrxUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static StartTrxUseCase providesStartTrxUseCase$base_release(
      BackendStartTrxUseCase backendUseCase) {
    // A null result from the module method throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesStartTrxUseCase$base_release(backendUseCase));
  }
}
