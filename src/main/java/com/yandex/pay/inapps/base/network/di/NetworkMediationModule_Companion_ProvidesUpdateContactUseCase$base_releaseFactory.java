/*
 * Supplies UpdateContactUseCase by adapting a BackendUpdateContactUseCase, drawn from a provider,
 * into the core contact-update interface via NetworkMediationModule.Companion. The factory is
 * built through create(), then get() runs whenever the interface is injected.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase;
import com.yandex.pay.inapps.base.network.usecases.contact.BackendUpdateContactUseCase;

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
public final class NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory implements Factory<UpdateContactUseCase> {
  private final Provider<BackendUpdateContactUseCase> backendUseCaseProvider;

  // Takes the provider without calling it, so building the factory resolves no backend object.
  public NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory(
      Provider<BackendUpdateContactUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // Each call asks the provider again; the same or a new backend instance may come back
    // depending on its binding.
    return providesUpdateContactUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory create(
      Provider<BackendUpdateContactUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesUpdateContactUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static UpdateContactUseCase providesUpdateContactUseCase$base_release(
      BackendUpdateContactUseCase backendUseCase) {
    // Rejects a null from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesUpdateContactUseCase$base_release(backendUseCase));
  }
}
