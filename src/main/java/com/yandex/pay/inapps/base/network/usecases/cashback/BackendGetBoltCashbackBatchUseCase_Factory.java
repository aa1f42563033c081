/*
 * Supplies BackendGetBoltCashbackBatchUseCase instances to Dagger. The factory keeps four
 * providers: dispatchers, the YPayApi, and a request converter and response converter for batch
 * cashback. These are resolved in the same order on every get() call. create() only stores the
 * providers and resolves none of them. newInstance() forwards already-resolved values straight to
 * the constructor, in the order dispatchers, api, request converter, response converter.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback;

import com.yandex.pay.inapps.base.network.converters.CashbackBatchRequestConverter;
import com.yandex.pay.inapps.base.network.converters.CashbackBatchResponseConverter;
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
public final class BackendGetBoltCashbackBatchUseCase_Factory implements Factory<BackendGetBoltCashbackBatchUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * Holds the request-side converter; it is a separate type from the response-side one below, so
   * the two cannot be mixed up at a call site without a compile error.
   */
  private final Provider<CashbackBatchRequestConverter> cashbackRequestConverterProvider;

  private final Provider<CashbackBatchResponseConverter> cashbackResponseConverterProvider;

  public BackendGetBoltCashbackBatchUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CashbackBatchRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackBatchResponseConverter> cashbackResponseConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cashbackRequestConverterProvider = cashbackRequestConverterProvider;
    // No provider is touched here. Resolution is deferred until get(), so building the factory
    // costs nothing even if a dependency is expensive to create.
    this.cashbackResponseConverterProvider = cashbackResponseConverterProvider;
  }

  @Override
  public BackendGetBoltCashbackBatchUseCase get() {
    // Calls get() on each of the four providers from left to right, then builds a new use case; a
    // failure in any provider propagates out before the constructor runs.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cashbackRequestConverterProvider.get(), cashbackResponseConverterProvider.get());
  }

  public static BackendGetBoltCashbackBatchUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CashbackBatchRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackBatchResponseConverter> cashbackResponseConverterProvider) {
    return new BackendGetBoltCashbackBatchUseCase_Factory(dispatchersProvider, apiProvider, cashbackRequestConverterProvider, cashbackResponseConverterProvider);
  }

  public static BackendGetBoltCashbackBatchUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, CashbackBatchRequestConverter cashbackRequestConverter,
      CashbackBatchResponseConverter cashbackResponseConverter) {
    // The constructor receives the API before the converters, unlike the bank logos use case,
    // which takes its converter before the API.
    return new BackendGetBoltCashbackBatchUseCase(dispatchers, api, cashbackRequestConverter, cashbackResponseConverter);
  }
}
