/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * GetBankLogosUseCase. get() fetches a BackendGetBankLogosUseCase from the provider and passes it
 * to the static method, which forwards to the companion and rejects null.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase;
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetBankLogosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetBankLogosUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory implements Factory<GetBankLogosUseCase> {
  // Used only in get(), so the backend use case is not built while the graph is being wired.
  private final Provider<BackendGetBankLogosUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory(
      Provider<BackendGetBankLogosUseCase> backendUseCaseProvider) {
    // Assigned without checks; a null provider shows up only as a failure in get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetBankLogosUseCase get() {
    // Nothing is cached, so each call reaches the provider and the companion again.
    return providesGetBankLogosUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory create(
      Provider<BackendGetBankLogosUseCase> backendUseCaseProvider) {
    // Mirrors the constructor exactly.
    return new NetworkMediationModule_Companion_ProvidesGetBankLogosUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetBankLogosUseCase providesGetBankLogosUseCase$base_release(
      BackendGetBankLogosUseCase backendUseCase) {
    // NullPointerException is thrown here if the companion returns null, keeping null out of every
    // consumer.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetBankLogosUseCase$base_release(backendUseCase));
  }
}
