/*
 * Supplies GetCurrentDefaultCardUseCase by combining coroutine dispatchers with a
 * GetDefaultPaymentMethodUseCase, so it builds on another use case instead of reaching a
 * repository directly. The component calls create with both providers. Each get then resolves them
 * and constructs a fresh use case via newInstance.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentDefaultCardUseCase_Factory implements Factory<GetCurrentDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Provider of the use case that itself wraps DefaultUserPaymentMethodRepository, as
   * GetDefaultPaymentMethodUseCase_Factory shows.
   */
  private final Provider<GetDefaultPaymentMethodUseCase> defaultPaymentMethodUseCaseProvider;

  public GetCurrentDefaultCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultPaymentMethodUseCase> defaultPaymentMethodUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.defaultPaymentMethodUseCaseProvider = defaultPaymentMethodUseCaseProvider;
  }

  @Override
  public GetCurrentDefaultCardUseCase get() {
    // Nothing is retained between calls, so two get calls give two distinct use case objects.
    return newInstance(dispatchersProvider.get(), defaultPaymentMethodUseCaseProvider.get());
  }

  public static GetCurrentDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultPaymentMethodUseCase> defaultPaymentMethodUseCaseProvider) {
    return new GetCurrentDefaultCardUseCase_Factory(dispatchersProvider, defaultPaymentMethodUseCaseProvider);
  }

  public static GetCurrentDefaultCardUseCase newInstance(CoroutineDispatchers dispatchers,
      GetDefaultPaymentMethodUseCase defaultPaymentMethodUseCase) {
    return new GetCurrentDefaultCardUseCase(dispatchers, defaultPaymentMethodUseCase);
  }
}
