/*
 * Supplies BackendGetButtonCashbackUseCase instances to Dagger from just two providers,
 * dispatchers and the YPayApi, with no converter involved. get() resolves both providers and calls
 * newInstance(), which invokes the constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback;

import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendGetButtonCashbackUseCase_Factory implements Factory<BackendGetButtonCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Unlike the other cashback factories, no request or response converter is supplied alongside
   * this API provider.
   */
  private final Provider<YPayApi> apiProvider;

  public BackendGetButtonCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetButtonCashbackUseCase get() {
    // Resolves dispatchers, then the API, and returns a new use case on each call.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetButtonCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetButtonCashbackUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetButtonCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    // The two parameters map one to one onto the constructor, in the same order.
    return new BackendGetButtonCashbackUseCase(dispatchers, api);
  }
}
