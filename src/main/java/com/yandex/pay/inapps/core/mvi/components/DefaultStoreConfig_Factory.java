/*
 * Builds DefaultStoreConfig objects for Dagger injection. The factory keeps a provider for
 * coroutine scopes and a provider for coroutine dispatchers. On each get() call it asks both
 * providers for a value and passes the pair to the static newInstance constructor helper.
 */
package com.yandex.pay.inapps.core.mvi.components;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultStoreConfig_Factory implements Factory<DefaultStoreConfig> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultStoreConfig_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultStoreConfig get() {
    // The factory caches nothing, so each call constructs a new DefaultStoreConfig. Scopes are
    // requested before dispatchers.
    return newInstance(coroutineScopesProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Only stores the providers. Neither provider is queried until get() runs.
   */
  public static DefaultStoreConfig_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultStoreConfig_Factory(coroutineScopesProvider, coroutineDispatchersProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static DefaultStoreConfig newInstance(CoroutineScopes coroutineScopes,
      CoroutineDispatchers coroutineDispatchers) {
    return new DefaultStoreConfig(coroutineScopes, coroutineDispatchers);
  }
}
