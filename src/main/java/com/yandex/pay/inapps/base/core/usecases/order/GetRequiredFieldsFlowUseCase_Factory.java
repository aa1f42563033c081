/*
 * Builds GetRequiredFieldsFlowUseCase instances from a dispatchers provider and a
 * RequiredFieldsRepository provider. The constructor and create only store the two providers.
 * get() resolves both and delegates to newInstance, which calls the use case constructor directly,
 * so callers that already hold the values can skip the providers.
 */
package com.yandex.pay.inapps.base.core.usecases.order;

import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository;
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
public final class GetRequiredFieldsFlowUseCase_Factory implements Factory<GetRequiredFieldsFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  public GetRequiredFieldsFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
  }

  @Override
  public GetRequiredFieldsFlowUseCase get() {
    // A new use case is constructed on every call; whether the repository it receives is shared
    // across calls depends only on what its provider returns.
    return newInstance(dispatchersProvider.get(), requiredFieldsRepositoryProvider.get());
  }

  public static GetRequiredFieldsFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider) {
    return new GetRequiredFieldsFlowUseCase_Factory(dispatchersProvider, requiredFieldsRepositoryProvider);
  }

  // Parameter order must match the use case constructor: dispatchers first, then the repository.
  public static GetRequiredFieldsFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      RequiredFieldsRepository requiredFieldsRepository) {
    return new GetRequiredFieldsFlowUseCase(dispatchers, requiredFieldsRepository);
  }
}
