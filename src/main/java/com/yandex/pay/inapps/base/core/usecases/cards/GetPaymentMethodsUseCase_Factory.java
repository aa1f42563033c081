/*
 * Supplies GetPaymentMethodsUseCase, the widest use case in this group. It is built from coroutine
 * dispatchers plus three other use cases: one for cards, one for SBP tokens and one for the
 * default payment method. The component passes their providers to create, and on each get the
 * factory resolves all four in order and hands them to newInstance, which calls the constructor
 * with the same ordering. Because the dependencies are themselves use cases, building one
 * GetPaymentMethodsUseCase can set off a chain of get calls, for example cards leading to
 * GetCardsStateUseCase and then to the user cards repository.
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
public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetSbpTokensUseCase> getSbpTokensUseCaseProvider;

  private final Provider<GetDefaultPaymentMethodUseCase> getDefaultPaymentMethodUseCaseProvider;

  public GetPaymentMethodsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetSbpTokensUseCase> getSbpTokensUseCaseProvider,
      Provider<GetDefaultPaymentMethodUseCase> getDefaultPaymentMethodUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getSbpTokensUseCaseProvider = getSbpTokensUseCaseProvider;
    this.getDefaultPaymentMethodUseCaseProvider = getDefaultPaymentMethodUseCaseProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // The four arguments are positional and of distinct types, so a reordering here is caught at
    // compile time.
    return newInstance(dispatchersProvider.get(), getCardsUseCaseProvider.get(), getSbpTokensUseCaseProvider.get(), getDefaultPaymentMethodUseCaseProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetSbpTokensUseCase> getSbpTokensUseCaseProvider,
      Provider<GetDefaultPaymentMethodUseCase> getDefaultPaymentMethodUseCaseProvider) {
    return new GetPaymentMethodsUseCase_Factory(dispatchersProvider, getCardsUseCaseProvider, getSbpTokensUseCaseProvider, getDefaultPaymentMethodUseCaseProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsUseCase getCardsUseCase, GetSbpTokensUseCase getSbpTokensUseCase,
      GetDefaultPaymentMethodUseCase getDefaultPaymentMethodUseCase) {
    return new GetPaymentMethodsUseCase(dispatchers, getCardsUseCase, getSbpTokensUseCase, getDefaultPaymentMethodUseCase);
  }
}
