/*
 * Dagger factory that maps a BackendInitVerificationUseCase to InitVerificationUseCase through
 * NetworkMediationModule.Companion. It holds one provider, set at construction. On each get() it
 * fetches the backend use case from that provider, passes it to the module's companion method via
 * the static helper and returns the null-checked result. No instance is stored between calls.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.transaction.InitVerificationUseCase;
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendInitVerificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideInitVerificationUseCase$base_releaseFactory implements Factory<InitVerificationUseCase> {
  /**
   * Read only inside get(), so the backend use case is not created until a verification use case
   * is actually requested.
   */
  private final Provider<BackendInitVerificationUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideInitVerificationUseCase$base_releaseFactory(
      Provider<BackendInitVerificationUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public InitVerificationUseCase get() {
    return provideInitVerificationUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideInitVerificationUseCase$base_releaseFactory create(
      Provider<BackendInitVerificationUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideInitVerificationUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static InitVerificationUseCase provideInitVerificationUseCase$base_release(
      BackendInitVerificationUseCase backendUseCase) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideInitVerificationUseCase$base_release(backendUseCase));
  }
}
