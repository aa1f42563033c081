/*
 * A Dagger factory for the new card binding use case. The constructor keeps a provider of the
 * backend use case; get() draws one instance from it and hands it to the static provides method.
 * That method delegates to NetworkMediationModule.Companion and rejects null results. Each call
 * produces a new result, because this class holds no instance.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendNewCardBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies NewCardBindingUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory implements Factory<NewCardBindingUseCase> {
  private final Provider<BackendNewCardBindingUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory(
      Provider<BackendNewCardBindingUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public NewCardBindingUseCase get() {
    // The provider's value goes straight into the static method, so both entry points share one
    // code path.
    return providesNewCardBindingUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory create(
      Provider<BackendNewCardBindingUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesNewCardBindingUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static NewCardBindingUseCase providesNewCardBindingUseCase$base_release(
      BackendNewCardBindingUseCase backendUseCase) {
    // Preconditions.checkNotNullFromProvides turns a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesNewCardBindingUseCase$base_release(backendUseCase));
  }
}
