/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * GetUserPaymentMethodsUseCase, even though the method names speak of user cards. get() pulls a
 * BackendGetUserPaymentMethodsUseCase from the provider and gives it to the static method, which
 * calls the companion and rejects null.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase;
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetUserPaymentMethodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetUserPaymentMethodsUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory implements Factory<GetUserPaymentMethodsUseCase> {
  // Touched only by get(), so creating this factory constructs no backend object.
  private final Provider<BackendGetUserPaymentMethodsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory(
      Provider<BackendGetUserPaymentMethodsUseCase> backendUseCaseProvider) {
    // Saved without validation; a null here fails only when get() is called.
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetUserPaymentMethodsUseCase get() {
    // No result is kept, so every call produces whatever the companion returns for a freshly
    // requested backend use case.
    return providesGetUserCardsUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory create(
      Provider<BackendGetUserPaymentMethodsUseCase> backendUseCaseProvider) {
    // Gives the same result as using the constructor.
    return new NetworkMediationModule_Companion_ProvidesGetUserCardsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetUserPaymentMethodsUseCase providesGetUserCardsUseCase$base_release(
      BackendGetUserPaymentMethodsUseCase backendUseCase) {
    // NullPointerException is raised here when the companion returns null, so callers never
    // receive a null use case.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetUserCardsUseCase$base_release(backendUseCase));
  }
}
