/*
 * Supplies GetSbpTokenUserPaymentMethodUseCase from coroutine dispatchers and the user SBP tokens
 * repository. The providers are stored unresolved, and get queries each one and builds a new use
 * case through newInstance, so this factory never reuses an instance. It takes the same two inputs
 * as GetSbpTokensUseCase_Factory but builds a different use case type.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSbpTokenUserPaymentMethodUseCase_Factory implements Factory<GetSbpTokenUserPaymentMethodUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider;

  public GetSbpTokenUserPaymentMethodUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sbpTokensRepositoryProvider = sbpTokensRepositoryProvider;
  }

  @Override
  public GetSbpTokenUserPaymentMethodUseCase get() {
    // Each call fetches the repository again; whether it is the same object each time depends on
    // how the repository is bound.
    return newInstance(dispatchersProvider.get(), sbpTokensRepositoryProvider.get());
  }

  public static GetSbpTokenUserPaymentMethodUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider) {
    return new GetSbpTokenUserPaymentMethodUseCase_Factory(dispatchersProvider, sbpTokensRepositoryProvider);
  }

  public static GetSbpTokenUserPaymentMethodUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSbpTokensRepository sbpTokensRepository) {
    return new GetSbpTokenUserPaymentMethodUseCase(dispatchers, sbpTokensRepository);
  }
}
