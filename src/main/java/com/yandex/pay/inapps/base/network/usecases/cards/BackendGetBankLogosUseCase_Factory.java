/*
 * Supplies BackendGetBankLogosUseCase instances to Dagger by keeping one provider for each
 * constructor dependency and resolving them only on demand. create() wraps the three providers in
 * a factory. get() pulls a dispatcher set, a bank logos converter and a YPayApi and passes them to
 * newInstance(), which calls the use case constructor directly.
 */
package com.yandex.pay.inapps.base.network.usecases.cards;

import com.yandex.pay.inapps.base.network.converters.BankLogosConverter;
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
public final class BackendGetBankLogosUseCase_Factory implements Factory<BackendGetBankLogosUseCase> {
  /**
   * Stored as given with no null check, so a null provider fails with a NullPointerException at
   * the first get(), not at construction.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BankLogosConverter> bankLogosConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetBankLogosUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bankLogosConverterProvider = bankLogosConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetBankLogosUseCase get() {
    // Resolves the providers left to right on every call and returns a new use case each time. The
    // factory caches nothing, so any sharing depends only on what each provider hands back.
    return newInstance(dispatchersProvider.get(), bankLogosConverterProvider.get(), apiProvider.get());
  }

  public static BackendGetBankLogosUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetBankLogosUseCase_Factory(dispatchersProvider, bankLogosConverterProvider, apiProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, skipping the providers
   * entirely.
   */
  public static BackendGetBankLogosUseCase newInstance(CoroutineDispatchers dispatchers,
      BankLogosConverter bankLogosConverter, YPayApi api) {
    return new BackendGetBankLogosUseCase(dispatchers, bankLogosConverter, api);
  }
}
