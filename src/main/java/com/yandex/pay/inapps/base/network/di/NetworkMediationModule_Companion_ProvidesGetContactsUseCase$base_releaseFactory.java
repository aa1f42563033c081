/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * GetContactsUseCase. get() asks the provider for a BackendGetContactsUseCase and hands it to the
 * static method, which goes through the companion and checks for null.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase;
import com.yandex.pay.inapps.base.network.usecases.contact.BackendGetContactsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetContactsUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory implements Factory<GetContactsUseCase> {
  // Left alone until get() runs, so the backend use case is built on demand.
  private final Provider<BackendGetContactsUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory(
      Provider<BackendGetContactsUseCase> backendUseCaseProvider) {
    // No null check here; a missing provider surfaces as a failure in get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // A repeated call repeats both the provider lookup and the companion call.
    return providesGetContactsUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory create(
      Provider<BackendGetContactsUseCase> backendUseCaseProvider) {
    // Produces the same object the constructor would.
    return new NetworkMediationModule_Companion_ProvidesGetContactsUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetContactsUseCase providesGetContactsUseCase$base_release(
      BackendGetContactsUseCase backendUseCase) {
    // Turns a null from the companion into an immediate NullPointerException rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetContactsUseCase$base_release(backendUseCase));
  }
}
