/*
 * Supplies GetDefaultPaymentMethodUseCase, the use case that GetCurrentDefaultCardUseCase_Factory
 * and GetPaymentMethodsUseCase_Factory take as a dependency. It pairs coroutine dispatchers with
 * the default user payment method repository. AddCardUseCase receives that same repository type,
 * so both use cases see one repository when the graph binds it as shared. get resolves both
 * providers and builds a new use case each time.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDefaultPaymentMethodUseCase_Factory implements Factory<GetDefaultPaymentMethodUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider;

  public GetDefaultPaymentMethodUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.defaultUserPaymentMethodRepositoryProvider = defaultUserPaymentMethodRepositoryProvider;
  }

  @Override
  public GetDefaultPaymentMethodUseCase get() {
    // Dispatchers first, repository second, matching the constructor order used in newInstance.
    return newInstance(coroutineDispatchersProvider.get(), defaultUserPaymentMethodRepositoryProvider.get());
  }

  public static GetDefaultPaymentMethodUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider) {
    return new GetDefaultPaymentMethodUseCase_Factory(coroutineDispatchersProvider, defaultUserPaymentMethodRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetDefaultPaymentMethodUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      DefaultUserPaymentMethodRepository defaultUserPaymentMethodRepository) {
    return new GetDefaultPaymentMethodUseCase(coroutineDispatchers, defaultUserPaymentMethodRepository);
  }
}
