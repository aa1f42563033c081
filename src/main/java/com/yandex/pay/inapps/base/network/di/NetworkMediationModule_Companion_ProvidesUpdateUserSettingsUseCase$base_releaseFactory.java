/*
 * Provides UpdateUserSettingsUseCase by resolving a BackendUpdateUserSettingsUseCase from the
 * stored provider and passing it through NetworkMediationModule.Companion. get() delegates to the
 * static provides method, so both paths share one null check.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase;
import com.yandex.pay.inapps.base.network.usecases.user.BackendUpdateUserSettingsUseCase;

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
public final class NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory implements Factory<UpdateUserSettingsUseCase> {
  // The single dependency; the factory holds no other state beyond this reference.
  private final Provider<BackendUpdateUserSettingsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory(
      Provider<BackendUpdateUserSettingsUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public UpdateUserSettingsUseCase get() {
    // Resolution is lazy: the backend object is requested only here, at injection time, not when
    // the factory is constructed.
    return providesUpdateUserSettingsUseCase$base_release(backendUseCaseProvider.get());
  }

  // Equivalent to the public constructor, letting the component create the factory with one static
  // call.
  public static NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory create(
      Provider<BackendUpdateUserSettingsUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesUpdateUserSettingsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static UpdateUserSettingsUseCase providesUpdateUserSettingsUseCase$base_release(
      BackendUpdateUserSettingsUseCase backendUseCase) {
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesUpdateUserSettingsUseCase$base_release(backendUseCase));
  }
}
