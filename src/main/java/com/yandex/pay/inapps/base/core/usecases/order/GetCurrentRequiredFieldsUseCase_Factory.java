/*
 * Supplies GetCurrentRequiredFieldsUseCase objects to the Dagger object graph. The factory holds
 * two providers, and each get() asks both for a value and passes the values to the use case
 * constructor through newInstance. Its second dependency is the type that
 * GetRequiredFieldsFlowUseCase_Factory builds, so a change to that constructor's parameters must
 * be mirrored here.
 */
package com.yandex.pay.inapps.base.core.usecases.order;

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
public final class GetCurrentRequiredFieldsUseCase_Factory implements Factory<GetCurrentRequiredFieldsUseCase> {
  // Providers are stored unresolved, and nothing is fetched until get() runs, so each get() call
  // queries them again.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

  public GetCurrentRequiredFieldsUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getRequiredFieldsFlowUseCaseProvider = getRequiredFieldsFlowUseCaseProvider;
  }

  @Override
  public GetCurrentRequiredFieldsUseCase get() {
    // Arguments are evaluated left to right, so the dispatchers are fetched before the flow use
    // case; if either provider throws, no use case is created.
    return newInstance(dispatchersProvider.get(), getRequiredFieldsFlowUseCaseProvider.get());
  }

  public static GetCurrentRequiredFieldsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider) {
    return new GetCurrentRequiredFieldsUseCase_Factory(dispatchersProvider, getRequiredFieldsFlowUseCaseProvider);
  }

  public static GetCurrentRequiredFieldsUseCase newInstance(CoroutineDispatchers dispatchers,
      GetRequiredFieldsFlowUseCase getRequiredFieldsFlowUseCase) {
    return new GetCurrentRequiredFieldsUseCase(dispatchers, getRequiredFieldsFlowUseCase);
  }
}
