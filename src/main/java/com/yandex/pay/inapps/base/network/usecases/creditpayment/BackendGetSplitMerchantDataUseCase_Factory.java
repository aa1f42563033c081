/*
 * Supplies BackendGetSplitMerchantDataUseCase objects from two lazily read providers, the
 * coroutine dispatchers and the API client, and keeps no other state.
 */
package com.yandex.pay.inapps.base.network.usecases.creditpayment;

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
public final class BackendGetSplitMerchantDataUseCase_Factory implements Factory<BackendGetSplitMerchantDataUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetSplitMerchantDataUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetSplitMerchantDataUseCase get() {
    // Dispatchers are fetched before the API, and each call creates a separate use case. Any
    // exception from a provider escapes unchanged.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  /**
   * Static form of the constructor. Null providers are stored as they are and only fail once get()
   * calls them.
   */
  public static BackendGetSplitMerchantDataUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetSplitMerchantDataUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, which is the path get() itself uses.
   */
  public static BackendGetSplitMerchantDataUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetSplitMerchantDataUseCase(dispatchers, api);
  }
}
