/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * DeleteContactUseCase. get() obtains a BackendDeleteContactUseCase from the provider, then the
 * static method routes it through the companion and checks the result for null.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase;
import com.yandex.pay.inapps.base.network.usecases.contact.BackendDeleteContactUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies DeleteContactUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory implements Factory<DeleteContactUseCase> {
  // Untouched until get(), so building the factory costs nothing on the backend side.
  private final Provider<BackendDeleteContactUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory(
      Provider<BackendDeleteContactUseCase> backendUseCaseProvider) {
    // Stores the provider as passed; no null check is made at this point.
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Each call goes back to the provider and the companion, with nothing cached in this class.
    return providesDeleteContactUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory create(
      Provider<BackendDeleteContactUseCase> backendUseCaseProvider) {
    // A thin alternative to the constructor that performs the same assignment.
    return new NetworkMediationModule_Companion_ProvidesDeleteContactUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static DeleteContactUseCase providesDeleteContactUseCase$base_release(
      BackendDeleteContactUseCase backendUseCase) {
    // A null from the companion ends in NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesDeleteContactUseCase$base_release(backendUseCase));
  }
}
