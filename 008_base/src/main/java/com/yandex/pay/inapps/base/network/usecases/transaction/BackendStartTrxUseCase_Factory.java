package com.yandex.pay.inapps.base.network.usecases.transaction;

import com.yandex.pay.inapps.base.network.converters.BrowserDataConverter;
import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for BackendStartTrxUseCase. The converter sits between the dispatchers and the API, the
 * same order as the use case constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendStartTrxUseCase_Factory implements Factory<BackendStartTrxUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BrowserDataConverter> browserDataConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendStartTrxUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BrowserDataConverter> browserDataConverterProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.browserDataConverterProvider = browserDataConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendStartTrxUseCase get() {
    // Each call resolves all three providers again and returns a new use case. Swapping the
    // argument order would hand the constructor the wrong objects.
    return newInstance(dispatchersProvider.get(), browserDataConverterProvider.get(), apiProvider.get());
  }

  public static BackendStartTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BrowserDataConverter> browserDataConverterProvider,
      Provider<YPayApi> apiProvider) {
    return new BackendStartTrxUseCase_Factory(dispatchersProvider, browserDataConverterProvider, apiProvider);
  }

  /**
   * Static construction from already-built dependencies, bypassing the providers.
   */
  public static BackendStartTrxUseCase newInstance(CoroutineDispatchers dispatchers,
      BrowserDataConverter browserDataConverter, YPayApi api) {
    return new BackendStartTrxUseCase(dispatchers, browserDataConverter, api);
  }
}
