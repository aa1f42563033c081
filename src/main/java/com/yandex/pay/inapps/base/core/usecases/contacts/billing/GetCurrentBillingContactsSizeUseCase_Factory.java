/*
 * Supplies GetCurrentBillingContactsSizeUseCase for Dagger from coroutine dispatchers and
 * GetBillingContactsFlowUseCase. These are the same two inputs used by the current-contacts and
 * selected-contact-flow factories in this package. The providers are stored at construction and
 * resolved only in get(), which passes the two results to newInstance.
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
public final class GetCurrentBillingContactsSizeUseCase_Factory implements Factory<GetCurrentBillingContactsSizeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

  public GetCurrentBillingContactsSizeUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBillingContactsFlowUseCaseProvider = getBillingContactsFlowUseCaseProvider;
  }

  @Override
  public GetCurrentBillingContactsSizeUseCase get() {
    // Makes one call to each provider per invocation; repeated calls return new use case objects,
    // while whether the flow use case is shared depends on its provider.
    return newInstance(dispatchersProvider.get(), getBillingContactsFlowUseCaseProvider.get());
  }

  public static GetCurrentBillingContactsSizeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    return new GetCurrentBillingContactsSizeUseCase_Factory(dispatchersProvider, getBillingContactsFlowUseCaseProvider);
  }

  /**
   * Static builder that takes already created dependencies in the use case constructor's order,
   * bypassing providers.
   */
  public static GetCurrentBillingContactsSizeUseCase newInstance(CoroutineDispatchers dispatchers,
      GetBillingContactsFlowUseCase getBillingContactsFlowUseCase) {
    return new GetCurrentBillingContactsSizeUseCase(dispatchers, getBillingContactsFlowUseCase);
  }
}
