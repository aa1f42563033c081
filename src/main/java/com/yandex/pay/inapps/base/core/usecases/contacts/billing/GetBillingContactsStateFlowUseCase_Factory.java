/*
 * Supplies GetBillingContactsStateFlowUseCase for Dagger from coroutine dispatchers and
 * BillingContactsRepository. It sits at the base of the billing contact read path, because the use
 * case it builds is the input of GetBillingContactsFlowUseCase. get() takes one value from each
 * provider at call time and hands them to newInstance. The constructor and create only store the
 * providers.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing;

import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBillingContactsStateFlowUseCase_Factory implements Factory<GetBillingContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  public GetBillingContactsStateFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
  }

  @Override
  public GetBillingContactsStateFlowUseCase get() {
    // The factory holds no cache, so whether the repository is a single shared instance across
    // calls is decided by the provider's binding.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get());
  }

  public static GetBillingContactsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    return new GetBillingContactsStateFlowUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider);
  }

  /**
   * Direct construction path that takes ready dependencies in the constructor's order, so the use
   * case can be built without any provider.
   */
  public static GetBillingContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      BillingContactsRepository billingContactsRepository) {
    return new GetBillingContactsStateFlowUseCase(dispatchers, billingContactsRepository);
  }
}
