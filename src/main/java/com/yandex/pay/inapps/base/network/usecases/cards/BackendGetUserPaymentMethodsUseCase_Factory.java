/*
 * Supplies BackendGetUserPaymentMethodsUseCase instances to Dagger. The factory holds providers
 * for the dispatchers, a CardConverter and the YPayApi, and turns them into a use case only when
 * get() runs. create() is the static entry point for building the factory. newInstance() is the
 * single place where the constructor is called.
 */
package com.yandex.pay.inapps.base.network.usecases.cards;

import com.yandex.pay.inapps.base.network.converters.CardConverter;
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
public final class BackendGetUserPaymentMethodsUseCase_Factory implements Factory<BackendGetUserPaymentMethodsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Provides the card converter, which newInstance passes as the second constructor argument,
   * between the dispatchers and the API.
   */
  private final Provider<CardConverter> cardsConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserPaymentMethodsUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CardConverter> cardsConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsConverterProvider = cardsConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserPaymentMethodsUseCase get() {
    // Each call asks all three providers again and constructs a fresh use case, so two get() calls
    // give two distinct objects.
    return newInstance(dispatchersProvider.get(), cardsConverterProvider.get(), apiProvider.get());
  }

  public static BackendGetUserPaymentMethodsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CardConverter> cardsConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetUserPaymentMethodsUseCase_Factory(dispatchersProvider, cardsConverterProvider, apiProvider);
  }

  /**
   * Argument order here must match the use case constructor; the three types differ, so a swapped
   * pair would not compile.
   */
  public static BackendGetUserPaymentMethodsUseCase newInstance(CoroutineDispatchers dispatchers,
      CardConverter cardsConverter, YPayApi api) {
    return new BackendGetUserPaymentMethodsUseCase(dispatchers, cardsConverter, api);
  }
}
