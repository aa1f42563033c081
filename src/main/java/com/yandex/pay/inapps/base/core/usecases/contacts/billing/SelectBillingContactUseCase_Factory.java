/*
 * Supplies SelectBillingContactUseCase for Dagger from coroutine dispatchers,
 * BillingContactsRepository and UpdateBillingIdSettingsUseCase from the settings package. It takes
 * the same repository type as the state-flow factory, so the read path and the selection path both
 * reach BillingContactsRepository, though whether they share one instance is set by the providers.
 * The constructor and create store the three providers, and get() resolves them in order and
 * passes them to newInstance. The use case built here is one of the six inputs of
 * GetBillingContactCandidateUseCase.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing;

import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository;
import com.yandex.pay.inapps.base.core.usecases.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBillingContactUseCase_Factory implements Factory<SelectBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

  public SelectBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.updateBillingIdSettingsUseCaseProvider = updateBillingIdSettingsUseCaseProvider;
  }

  @Override
  public SelectBillingContactUseCase get() {
    // Resolves dispatchers, then the repository, then the settings update use case, once each per
    // call, and always returns a new use case object.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get(), updateBillingIdSettingsUseCaseProvider.get());
  }

  public static SelectBillingContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    return new SelectBillingContactUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider, updateBillingIdSettingsUseCaseProvider);
  }

  /**
   * Direct construction from ready dependencies; the three arguments must stay in the
   * constructor's order, because all three are passed by position.
   */
  public static SelectBillingContactUseCase newInstance(CoroutineDispatchers dispatchers,
      BillingContactsRepository billingContactsRepository,
      UpdateBillingIdSettingsUseCase updateBillingIdSettingsUseCase) {
    return new SelectBillingContactUseCase(dispatchers, billingContactsRepository, updateBillingIdSettingsUseCase);
  }
}
