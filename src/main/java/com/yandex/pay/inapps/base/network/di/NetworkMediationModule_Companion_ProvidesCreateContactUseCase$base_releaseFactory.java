/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * CreateContactUseCase. get() takes a BackendCreateContactUseCase from the stored provider and
 * hands it to the static method, which calls the companion and stops a null return.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase;
import com.yandex.pay.inapps.base.network.usecases.contact.BackendCreateContactUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies CreateContactUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory implements Factory<CreateContactUseCase> {
  // Read only in get(), so creating this factory builds no backend use case.
  private final Provider<BackendCreateContactUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory(
      Provider<BackendCreateContactUseCase> backendUseCaseProvider) {
    // Kept as given; a null provider is not caught here and fails on the first get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // Asks the provider each time, so the number of backend instances depends on its scoping, not
    // on this class.
    return providesCreateContactUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory create(
      Provider<BackendCreateContactUseCase> backendUseCaseProvider) {
    // Equivalent to the constructor, with no validation added.
    return new NetworkMediationModule_Companion_ProvidesCreateContactUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static CreateContactUseCase providesCreateContactUseCase$base_release(
      BackendCreateContactUseCase backendUseCase) {
    // Throws NullPointerException if the companion method returns null, rather than passing null
    // to the code being injected.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesCreateContactUseCase$base_release(backendUseCase));
  }
}
