/*
 * Supplies GetSelectedBillingContactFlowUseCase for Dagger from coroutine dispatchers and
 * GetBillingContactsFlowUseCase. It is the middle link between the shared contacts-flow use case
 * and GetCurrentSelectedBillingContactUseCase, whose factory consumes this use case. Providers are
 * held unresolved until get(), which passes one value from each to newInstance.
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
public final class GetSelectedBillingContactFlowUseCase_Factory implements Factory<GetSelectedBillingContactFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

  public GetSelectedBillingContactFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBillingContactsFlowUseCaseProvider = getBillingContactsFlowUseCaseProvider;
  }

  @Override
  public GetSelectedBillingContactFlowUseCase get() {
    // One call per provider each time, with dispatchers first; the result is always a new use case
    // object.
    return newInstance(dispatchersProvider.get(), getBillingContactsFlowUseCaseProvider.get());
  }

  public static GetSelectedBillingContactFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    return new GetSelectedBillingContactFlowUseCase_Factory(dispatchersProvider, getBillingContactsFlowUseCaseProvider);
  }

  /**
   * Static construction from ready dependencies in the constructor's parameter order, without
   * going through providers.
   */
  public static GetSelectedBillingContactFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      GetBillingContactsFlowUseCase getBillingContactsFlowUseCase) {
    return new GetSelectedBillingContactFlowUseCase(dispatchers, getBillingContactsFlowUseCase);
  }
}
