/*
 * Dagger uses this factory to get the contact-changes error mapper from the backend mapper,
 * through NetworkMediationModule's companion. The provider is stored at construction and read only
 * inside get(). That call then goes through the static provides method, so injected and direct
 * callers run the same null check. Nothing is cached here: each get() builds its result from a new
 * provider lookup.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase;
import com.yandex.pay.inapps.base.network.usecases.contact.BackendMapContactChangesErrorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MapRemoteContactChangesErrorUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory implements Factory<MapRemoteContactChangesErrorUseCase> {
  private final Provider<BackendMapContactChangesErrorUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory(
      Provider<BackendMapContactChangesErrorUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public MapRemoteContactChangesErrorUseCase get() {
    // The backend mapper is fetched from its provider on every call, then converted by the module
    // function.
    return providesMapRemoteContactChangesErrorUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory create(
      Provider<BackendMapContactChangesErrorUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesMapRemoteContactChangesErrorUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static MapRemoteContactChangesErrorUseCase providesMapRemoteContactChangesErrorUseCase$base_release(
      BackendMapContactChangesErrorUseCase backendUseCase) {
    // A null from the module function fails here, at injection, and is not passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesMapRemoteContactChangesErrorUseCase$base_release(backendUseCase));
  }
}
