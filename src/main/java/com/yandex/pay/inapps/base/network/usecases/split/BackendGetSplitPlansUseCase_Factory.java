/*
 * Assembles BackendGetSplitPlansUseCase objects from four injected providers: coroutine
 * dispatchers, a YPayApi client, a currency code converter and a split plan converter. The
 * providers are fixed at construction, get resolves all four on each call, and newInstance passes
 * them unchanged to the use case constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.split;

import com.yandex.pay.inapps.base.network.converters.BnplSplitPlanConverter;
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendGetSplitPlansUseCase_Factory implements Factory<BackendGetSplitPlansUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // Source of the CurrencyCodeConverter argument, the third one passed to newInstance.
  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  // Source of the BnplSplitPlanConverter argument, always passed last.
  private final Provider<BnplSplitPlanConverter> bnplSplitPlanConverterProvider;

  public BackendGetSplitPlansUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<CurrencyCodeConverter> currencyCodeConverterProvider,
      Provider<BnplSplitPlanConverter> bnplSplitPlanConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
    this.bnplSplitPlanConverterProvider = bnplSplitPlanConverterProvider;
  }

  @Override
  public BackendGetSplitPlansUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, and
    // an exception from any one stops the later ones from being queried and no use case is built.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), currencyCodeConverterProvider.get(), bnplSplitPlanConverterProvider.get());
  }

  // Static form of the constructor taking the same four providers in the same order, for callers
  // that build factories through create.
  public static BackendGetSplitPlansUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider,
      Provider<BnplSplitPlanConverter> bnplSplitPlanConverterProvider) {
    return new BackendGetSplitPlansUseCase_Factory(dispatchersProvider, apiProvider, currencyCodeConverterProvider, bnplSplitPlanConverterProvider);
  }

  // Bypasses the providers entirely, so a caller holding all four dependencies can build the use
  // case directly with exactly these values.
  public static BackendGetSplitPlansUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, CurrencyCodeConverter currencyCodeConverter,
      BnplSplitPlanConverter bnplSplitPlanConverter) {
    return new BackendGetSplitPlansUseCase(dispatchers, api, currencyCodeConverter, bnplSplitPlanConverter);
  }
}
