/*
 * Builds GetBillingContactCandidateUseCase objects for Dagger from six providers: coroutine
 * dispatchers, the current required fields lookup, contact validation, current billing contacts,
 * the current selected billing contact and billing contact selection. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them to newInstance in a fixed order that must match the use case
 * constructor. Three of these inputs are billing use cases whose factories sit in this package, so
 * this class sits at the end of that package's dependency chain.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing;

import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBillingContactCandidateUseCase_Factory implements Factory<GetBillingContactCandidateUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<GetCurrentBillingContactsUseCase> getCurrentBillingContactsUseCaseProvider;

  private final Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider;

  private final Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

  /**
   * Keeps the providers exactly as given without calling them, so building the factory never
   * creates any dependency; get and create use the same parameter order.
   */
  public GetBillingContactCandidateUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentBillingContactsUseCase> getCurrentBillingContactsUseCaseProvider,
      Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider,
      Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.getCurrentBillingContactsUseCaseProvider = getCurrentBillingContactsUseCaseProvider;
    this.getCurrentSelectedBillingContactUseCaseProvider = getCurrentSelectedBillingContactUseCaseProvider;
    this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
  }

  @Override
  public GetBillingContactCandidateUseCase get() {
    // Calls each provider's get once per invocation, in field order, and always returns a new use
    // case because newInstance uses new; whether collaborators are shared between calls depends on
    // the providers passed in.
    return newInstance(dispatchersProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), validateContactUseCaseProvider.get(), getCurrentBillingContactsUseCaseProvider.get(), getCurrentSelectedBillingContactUseCaseProvider.get(), selectBillingContactUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list, so wiring code can
   * obtain the factory without calling new.
   */
  public static GetBillingContactCandidateUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<GetCurrentBillingContactsUseCase> getCurrentBillingContactsUseCaseProvider,
      Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider,
      Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider) {
    return new GetBillingContactCandidateUseCase_Factory(dispatchersProvider, getCurrentRequiredFieldsUseCaseProvider, validateContactUseCaseProvider, getCurrentBillingContactsUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider, selectBillingContactUseCaseProvider);
  }

  /**
   * Builds the use case from dependencies that already exist, skipping providers entirely; the
   * argument order here is the only mapping onto the constructor's parameters, so it must change
   * whenever that constructor changes.
   */
  public static GetBillingContactCandidateUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ValidateContactUseCase validateContactUseCase,
      GetCurrentBillingContactsUseCase getCurrentBillingContactsUseCase,
      GetCurrentSelectedBillingContactUseCase getCurrentSelectedBillingContactUseCase,
      SelectBillingContactUseCase selectBillingContactUseCase) {
    return new GetBillingContactCandidateUseCase(dispatchers, getCurrentRequiredFieldsUseCase, validateContactUseCase, getCurrentBillingContactsUseCase, getCurrentSelectedBillingContactUseCase, selectBillingContactUseCase);
  }
}
