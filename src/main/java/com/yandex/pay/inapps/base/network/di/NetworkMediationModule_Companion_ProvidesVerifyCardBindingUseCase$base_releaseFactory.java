/*
 * Provides VerifyCardBindingUseCase by drawing a BackendVerifyCardBindingUseCase from the stored
 * provider and passing it to NetworkMediationModule.Companion, whose result is null-checked before
 * being returned.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase;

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
public final class NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory implements Factory<VerifyCardBindingUseCase> {
  // Kept for the factory's life and read once per get(); the factory shares no other state.
  private final Provider<BackendVerifyCardBindingUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory(
      Provider<BackendVerifyCardBindingUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public VerifyCardBindingUseCase get() {
    // Resolves the backend object first, then adapts it; each call goes back to the provider.
    return providesVerifyCardBindingUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory create(
      Provider<BackendVerifyCardBindingUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesVerifyCardBindingUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  // Public and static so a caller holding a backend instance can get the adapted use case without
  // a provider; a null from the module raises NullPointerException.
  public static VerifyCardBindingUseCase providesVerifyCardBindingUseCase$base_release(
      BackendVerifyCardBindingUseCase backendUseCase) {
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesVerifyCardBindingUseCase$base_release(backendUseCase));
  }
}
