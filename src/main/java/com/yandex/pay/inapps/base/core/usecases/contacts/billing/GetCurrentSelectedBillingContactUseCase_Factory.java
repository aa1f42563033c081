/*
 * Supplies GetCurrentSelectedBillingContactUseCase for Dagger from coroutine dispatchers and
 * GetSelectedBillingContactFlowUseCase. In this package the selected-contact-flow use case is
 * built from GetBillingContactsFlowUseCase, which in turn is built from the state-flow use case
 * and the repository, so this factory reaches the repository only through that chain. get()
 * resolves both providers on demand, and the instance built here is one of the six inputs of the
 * candidate factory.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentSelectedBillingContactUseCase_Factory implements Factory<GetCurrentSelectedBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

  public GetCurrentSelectedBillingContactUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getSelectedBillingContactFlowUseCaseProvider = getSelectedBillingContactFlowUseCaseProvider;
  }

  @Override
  public GetCurrentSelectedBillingContactUseCase get() {
    // Resolves both providers on every call and never caches, so each call returns a new use case
    // while the sharing of its inputs is left to the providers.
    return newInstance(dispatchersProvider.get(), getSelectedBillingContactFlowUseCaseProvider.get());
  }

  public static GetCurrentSelectedBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider) {
    return new GetCurrentSelectedBillingContactUseCase_Factory(dispatchersProvider, getSelectedBillingContactFlowUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready dependencies in constructor order, bypassing the
   * provider graph.
   */
  public static GetCurrentSelectedBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      GetSelectedBillingContactFlowUseCase getSelectedBillingContactFlowUseCase) {
    return new GetCurrentSelectedBillingContactUseCase(dispatchers, getSelectedBillingContactFlowUseCase);
  }
}
