/*
 * Supplies BackendGetBoltCashbackUseCase instances to Dagger, following the same shape as the
 * batch variant but with the single-request CashbackRequestConverter and
 * CashbackResponseConverter. Four providers are stored at construction and resolved together in
 * get(). The resolved values are then passed through newInstance() to the constructor. create() is
 * the static way to build the factory from the providers.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback;

import com.yandex.pay.inapps.base.network.converters.CashbackRequestConverter;
import com.yandex.pay.inapps.base.network.converters.CashbackResponseConverter;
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
public final class BackendGetBoltCashbackUseCase_Factory implements Factory<BackendGetBoltCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<CashbackRequestConverter> cashbackRequestConverterProvider;

  /**
   * The response converter type is also required by the token cashback factory, so both use cases
   * depend on the same converter class.
   */
  private final Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

  public BackendGetBoltCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    // Assignments keep the providers exactly as passed; the factory never replaces them, so every
    // get() reads the same four sources.
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cashbackRequestConverterProvider = cashbackRequestConverterProvider;
    this.cashbackResponseConverterProvider = cashbackResponseConverterProvider;
  }

  @Override
  public BackendGetBoltCashbackUseCase get() {
    // Builds a distinct use case per call from freshly requested dependencies; whether those
    // dependencies are shared depends solely on their own providers.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cashbackRequestConverterProvider.get(), cashbackResponseConverterProvider.get());
  }

  public static BackendGetBoltCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    return new BackendGetBoltCashbackUseCase_Factory(dispatchersProvider, apiProvider, cashbackRequestConverterProvider, cashbackResponseConverterProvider);
  }

  /**
   * Constructs directly from concrete values, which suits callers or tests that already hold a
   * dispatcher set, an API and both converters.
   */
  public static BackendGetBoltCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, CashbackRequestConverter cashbackRequestConverter,
      CashbackResponseConverter cashbackResponseConverter) {
    return new BackendGetBoltCashbackUseCase(dispatchers, api, cashbackRequestConverter, cashbackResponseConverter);
  }
}
