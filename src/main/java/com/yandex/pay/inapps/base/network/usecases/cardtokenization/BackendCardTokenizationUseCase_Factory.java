/*
 * Supplies BackendCardTokenizationUseCase instances to Dagger from two providers: coroutine
 * dispatchers and a TrustApi, rather than the YPayApi used by the other use cases. get() resolves
 * both providers and delegates to newInstance(), which invokes the constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.cardtokenization;

import com.yandex.pay.inapps.core.network.api.trust.TrustApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendCardTokenizationUseCase_Factory implements Factory<BackendCardTokenizationUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Typed to TrustApi, so this binding draws on a different API client than the card and cashback
   * factories.
   */
  private final Provider<TrustApi> apiProvider;

  public BackendCardTokenizationUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrustApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendCardTokenizationUseCase get() {
    // Resolves dispatchers before the API and builds a new use case on every call; nothing is kept
    // between calls.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendCardTokenizationUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<TrustApi> apiProvider) {
    return new BackendCardTokenizationUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendCardTokenizationUseCase newInstance(CoroutineDispatchers dispatchers,
      TrustApi api) {
    return new BackendCardTokenizationUseCase(dispatchers, api);
  }
}
