/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * RequestUserDetailsUseCase, the type SessionComponent exposes as requestUserDetails(). get()
 * obtains a BackendGetUserDetailsUseCase from the provider, and the static method passes it
 * through the companion and rejects null.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RequestUserDetailsUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory implements Factory<RequestUserDetailsUseCase> {
  // Used only within get(), which keeps construction of the backend use case lazy.
  private final Provider<BackendGetUserDetailsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory(
      Provider<BackendGetUserDetailsUseCase> backendUseCaseProvider) {
    // A null provider is accepted here and only fails on the first get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public RequestUserDetailsUseCase get() {
    // Repeats the provider lookup and the companion call on every request.
    return providesGetUserDetailsUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory create(
      Provider<BackendGetUserDetailsUseCase> backendUseCaseProvider) {
    // Behaves exactly like the constructor.
    return new NetworkMediationModule_Companion_ProvidesGetUserDetailsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static RequestUserDetailsUseCase providesGetUserDetailsUseCase$base_release(
      BackendGetUserDetailsUseCase backendUseCase) {
    // A null from the companion method stops here with NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetUserDetailsUseCase$base_release(backendUseCase));
  }
}
