/*
 * Builds GetCardUserPaymentMethodUseCase from three providers: coroutine dispatchers, the user
 * payment methods repository and an IAuthFacade. create stores the providers, and get pulls one
 * value from each at call time and hands them to newInstance, which calls the use case constructor
 * in the same argument order. Nothing is cached, so each get returns a new use case.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardUserPaymentMethodUseCase_Factory implements Factory<GetCardUserPaymentMethodUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserPaymentMethodsRepository> userPaymentMethodsProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  public GetCardUserPaymentMethodUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserPaymentMethodsRepository> userPaymentMethodsProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userPaymentMethodsProvider = userPaymentMethodsProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public GetCardUserPaymentMethodUseCase get() {
    // Each provider's get is called on every request, so whether a fresh or a shared dependency
    // comes back depends on that provider's own binding.
    return newInstance(dispatchersProvider.get(), userPaymentMethodsProvider.get(), iAuthFacadeProvider.get());
  }

  public static GetCardUserPaymentMethodUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserPaymentMethodsRepository> userPaymentMethodsProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    return new GetCardUserPaymentMethodUseCase_Factory(dispatchersProvider, userPaymentMethodsProvider, iAuthFacadeProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * any providers.
   */
  public static GetCardUserPaymentMethodUseCase newInstance(CoroutineDispatchers dispatchers,
      UserPaymentMethodsRepository userPaymentMethods, IAuthFacade iAuthFacade) {
    return new GetCardUserPaymentMethodUseCase(dispatchers, userPaymentMethods, iAuthFacade);
  }
}
