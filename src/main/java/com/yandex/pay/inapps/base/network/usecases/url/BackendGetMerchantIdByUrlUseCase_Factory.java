/*
 * Supplies BackendGetMerchantIdByUrlUseCase objects built from a dispatchers provider and a
 * YPayApi provider. Nothing is resolved when the factory is made. get() reads both providers and
 * feeds the values to newInstance, which calls the use case constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.url;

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
public final class BackendGetMerchantIdByUrlUseCase_Factory implements Factory<BackendGetMerchantIdByUrlUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> payApiProvider;

  public BackendGetMerchantIdByUrlUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> payApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.payApiProvider = payApiProvider;
  }

  /**
   * Resolves both providers on each call, so two calls give two distinct use case objects.
   */
  @Override
  public BackendGetMerchantIdByUrlUseCase get() {
    return newInstance(dispatchersProvider.get(), payApiProvider.get());
  }

  public static BackendGetMerchantIdByUrlUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> payApiProvider) {
    return new BackendGetMerchantIdByUrlUseCase_Factory(dispatchersProvider, payApiProvider);
  }

  /**
   * Static path for building the use case from values already in hand, with no provider involved.
   */
  public static BackendGetMerchantIdByUrlUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi payApi) {
    return new BackendGetMerchantIdByUrlUseCase(dispatchers, payApi);
  }
}
