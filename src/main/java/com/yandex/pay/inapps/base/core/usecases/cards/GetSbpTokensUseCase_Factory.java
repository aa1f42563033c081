/*
 * Supplies GetSbpTokensUseCase, which GetPaymentMethodsUseCase_Factory takes as its SBP token
 * source. It stores a dispatcher provider and a user SBP tokens repository provider and resolves
 * both on each get. It then calls the use case constructor through newInstance, giving a new
 * instance per call.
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
public final class GetSbpTokensUseCase_Factory implements Factory<GetSbpTokensUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider;

  public GetSbpTokensUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sbpTokensRepositoryProvider = sbpTokensRepositoryProvider;
  }

  @Override
  public GetSbpTokensUseCase get() {
    // Order is dispatchers then repository, as in the constructor call inside newInstance.
    return newInstance(dispatchersProvider.get(), sbpTokensRepositoryProvider.get());
  }

  public static GetSbpTokensUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider) {
    return new GetSbpTokensUseCase_Factory(dispatchersProvider, sbpTokensRepositoryProvider);
  }

  /**
   * Lets code that already has both dependencies skip the provider layer.
   */
  public static GetSbpTokensUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSbpTokensRepository sbpTokensRepository) {
    return new GetSbpTokensUseCase(dispatchers, sbpTokensRepository);
  }
}
