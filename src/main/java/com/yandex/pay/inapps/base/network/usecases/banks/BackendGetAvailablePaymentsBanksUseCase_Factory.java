/*
 * Supplies BackendGetAvailablePaymentsBanksUseCase objects to the Dagger graph. The graph hands in
 * two providers once, and each get() pulls a dispatchers value and a YPayApi from them and passes
 * both to the use case constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.banks;

import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation leaves this binding unscoped, so nothing here caches the use case and
 * every get() builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendGetAvailablePaymentsBanksUseCase_Factory implements Factory<BackendGetAvailablePaymentsBanksUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> payApiProvider;

  public BackendGetAvailablePaymentsBanksUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> payApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.payApiProvider = payApiProvider;
  }

  @Override
  public BackendGetAvailablePaymentsBanksUseCase get() {
    return newInstance(dispatchersProvider.get(), payApiProvider.get());
  }

  public static BackendGetAvailablePaymentsBanksUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> payApiProvider) {
    return new BackendGetAvailablePaymentsBanksUseCase_Factory(dispatchersProvider, payApiProvider);
  }

  /**
   * Builds the use case straight from ready values, with no providers involved, taking dispatchers
   * first and the API second.
   */
  public static BackendGetAvailablePaymentsBanksUseCase newInstance(
      CoroutineDispatchers dispatchers, YPayApi payApi) {
    return new BackendGetAvailablePaymentsBanksUseCase(dispatchers, payApi);
  }
}
