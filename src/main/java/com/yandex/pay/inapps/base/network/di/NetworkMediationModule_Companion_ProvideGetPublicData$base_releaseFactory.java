/*
 * Dagger factory that exposes GetPublicDataUseCase by feeding a BackendGetPublicDataUseCase to
 * NetworkMediationModule.Companion. The constructor keeps the backend provider. get() resolves the
 * backend use case from that provider at call time and passes it to the static provide method,
 * which calls the module. Repeated get() calls repeat that whole chain.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.publicdata.GetPublicDataUseCase;
import com.yandex.pay.inapps.base.network.usecases.publicdata.BackendGetPublicDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideGetPublicData$base_releaseFactory implements Factory<GetPublicDataUseCase> {
  /**
   * Resolved lazily inside get(), not in the constructor, so building this factory does not yet
   * build the backend use case.
   */
  private final Provider<BackendGetPublicDataUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideGetPublicData$base_releaseFactory(
      Provider<BackendGetPublicDataUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetPublicDataUseCase get() {
    return provideGetPublicData$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideGetPublicData$base_releaseFactory create(
      Provider<BackendGetPublicDataUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideGetPublicData$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetPublicDataUseCase provideGetPublicData$base_release(
      BackendGetPublicDataUseCase backendUseCase) {
    // NullPointerException is thrown here if the module's companion method yields null.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideGetPublicData$base_release(backendUseCase));
  }
}
