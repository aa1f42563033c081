/*
 * Builds MapContactChangesErrorUseCase objects for injection, keeping its single dependency, a
 * MapRemoteContactChangesErrorUseCase, behind a Provider. create makes the factory, and get
 * resolves the provider on each call and passes the value through newInstance to the constructor,
 * so every get yields a new mapper.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MapContactChangesErrorUseCase_Factory implements Factory<MapContactChangesErrorUseCase> {
  private final Provider<MapRemoteContactChangesErrorUseCase> mapRemoteContactChangesErrorUseCaseProvider;

  public MapContactChangesErrorUseCase_Factory(
      Provider<MapRemoteContactChangesErrorUseCase> mapRemoteContactChangesErrorUseCaseProvider) {
    this.mapRemoteContactChangesErrorUseCaseProvider = mapRemoteContactChangesErrorUseCaseProvider;
  }

  @Override
  public MapContactChangesErrorUseCase get() {
    // The provider is resolved on every call rather than once in the constructor, so each get uses
    // whatever instance the provider hands back at that moment.
    return newInstance(mapRemoteContactChangesErrorUseCaseProvider.get());
  }

  public static MapContactChangesErrorUseCase_Factory create(
      Provider<MapRemoteContactChangesErrorUseCase> mapRemoteContactChangesErrorUseCaseProvider) {
    return new MapContactChangesErrorUseCase_Factory(mapRemoteContactChangesErrorUseCaseProvider);
  }

  public static MapContactChangesErrorUseCase newInstance(
      MapRemoteContactChangesErrorUseCase mapRemoteContactChangesErrorUseCase) {
    return new MapContactChangesErrorUseCase(mapRemoteContactChangesErrorUseCase);
  }
}
