/*
 * Builds DefaultCoroutineScopes for dependency injection from a CoroutineDispatchers provider that
 * the factory stores at construction. Each get() asks that provider for dispatchers and hands them
 * to newInstance(), so every scopes object is built around whatever the provider returns at that
 * moment.
 */
package com.yandex.pay.inapps.core.utils.coroutines;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultCoroutineScopes_Factory implements Factory<DefaultCoroutineScopes> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DefaultCoroutineScopes_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultCoroutineScopes get() {
    // The provider is read on each call rather than once in the constructor, so whether scopes
    // share dispatchers is up to the provider.
    return newInstance(dispatchersProvider.get());
  }

  public static DefaultCoroutineScopes_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DefaultCoroutineScopes_Factory(dispatchersProvider);
  }

  public static DefaultCoroutineScopes newInstance(CoroutineDispatchers dispatchers) {
    return new DefaultCoroutineScopes(dispatchers);
  }
}
