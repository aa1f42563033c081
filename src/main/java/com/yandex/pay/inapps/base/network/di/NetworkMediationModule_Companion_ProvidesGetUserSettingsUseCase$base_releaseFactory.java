/*
 * A Dagger factory that supplies the user settings use case. Each get() asks the injected provider
 * for a fresh BackendGetUserSettingsUseCase and passes it to the static provides method. That
 * method calls the companion function of NetworkMediationModule. Components build the factory
 * through create(); the static method also serves callers that already hold a backend instance.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase;
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetUserSettingsUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory implements Factory<GetUserSettingsUseCase> {
  private final Provider<BackendGetUserSettingsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory(
      Provider<BackendGetUserSettingsUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // The factory keeps no instance, so every call asks the provider again and calls the module
    // again.
    return providesGetUserSettingsUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory create(
      Provider<BackendGetUserSettingsUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesGetUserSettingsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetUserSettingsUseCase providesGetUserSettingsUseCase$base_release(
      BackendGetUserSettingsUseCase backendUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetUserSettingsUseCase$base_release(backendUseCase));
  }
}
