/*
 * Binds SyncCardUseCase: each get() obtains a BackendSyncCardUseCase from the injected provider
 * and returns what NetworkMediationModule.Companion builds from it.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase;
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendSyncCardUseCase;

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
public final class NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory implements Factory<SyncCardUseCase> {
  // Final and assigned once; the factory keeps no instance of its own, so no caching happens at
  // this level.
  private final Provider<BackendSyncCardUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory(
      Provider<BackendSyncCardUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public SyncCardUseCase get() {
    return providesSyncCardUseCase$base_release(backendUseCaseProvider.get());
  }

  // The component builds the factory through this static call; it only wraps the provider and
  // resolves nothing until get() runs.
  public static NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory create(
      Provider<BackendSyncCardUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesSyncCardUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static SyncCardUseCase providesSyncCardUseCase$base_release(
      BackendSyncCardUseCase backendUseCase) {
    // Callable without a provider when a backend instance is already at hand; a null return from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesSyncCardUseCase$base_release(backendUseCase));
  }
}
