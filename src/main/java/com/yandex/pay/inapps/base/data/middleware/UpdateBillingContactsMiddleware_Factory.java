/*
 * Produces UpdateBillingContactsMiddleware objects from six providers. They supply a contacts
 * state flow use case, a required fields flow use case, the user settings repository, a contact
 * validation use case, the billing contacts repository and the auth facade. The constructor and
 * create only keep the providers. get resolves all six at once and forwards them to newInstance,
 * which is the single call site of the middleware constructor. No coroutine scopes provider is
 * taken.
 */
package com.yandex.pay.inapps.base.data.middleware;

import com.yandex.pay.inapps.base.core.repositories.contacts.BillingContactsRepository;
import com.yandex.pay.inapps.base.core.usecases.contacts.GetContactsStateFlowUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateBillingContactsMiddleware_Factory implements Factory<UpdateBillingContactsMiddleware> {
  // Provider fields are listed in the same order as the middleware constructor's parameters, and
  // get relies on that order when it forwards values.
  private final Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider;

  private final Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  // Saves the providers only and calls none of them, so nothing is resolved until get runs.
  public UpdateBillingContactsMiddleware_Factory(
      Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.getContactsStateFlowUseCaseProvider = getContactsStateFlowUseCaseProvider;
    this.getRequiredFieldsFlowUseCaseProvider = getRequiredFieldsFlowUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public UpdateBillingContactsMiddleware get() {
    // Evaluates the providers left to right, from the contacts flow use case first to the auth
    // facade last, and builds a fresh middleware. Nothing is cached here, so any once-per-session
    // behavior must come from the component.
    return newInstance(getContactsStateFlowUseCaseProvider.get(), getRequiredFieldsFlowUseCaseProvider.get(), userSettingsRepositoryProvider.get(), validateContactUseCaseProvider.get(), billingContactsRepositoryProvider.get(), iAuthFacadeProvider.get());
  }

  public static UpdateBillingContactsMiddleware_Factory create(
      Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<ValidateContactUseCase> validateContactUseCaseProvider,
      Provider<BillingContactsRepository> billingContactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    // Static alias for the public constructor, taking the same six providers in the same order.
    return new UpdateBillingContactsMiddleware_Factory(getContactsStateFlowUseCaseProvider, getRequiredFieldsFlowUseCaseProvider, userSettingsRepositoryProvider, validateContactUseCaseProvider, billingContactsRepositoryProvider, iAuthFacadeProvider);
  }

  public static UpdateBillingContactsMiddleware newInstance(
      GetContactsStateFlowUseCase getContactsStateFlowUseCase,
      GetRequiredFieldsFlowUseCase getRequiredFieldsFlowUseCase,
      UserSettingsRepository userSettingsRepository, ValidateContactUseCase validateContactUseCase,
      BillingContactsRepository billingContactsRepository, IAuthFacade iAuthFacade) {
    // Arguments are passed by position. All six parameter types differ, so a mix-up would fail to
    // compile, but any change to the constructor must also be mirrored here and in get.
    return new UpdateBillingContactsMiddleware(getContactsStateFlowUseCase, getRequiredFieldsFlowUseCase, userSettingsRepository, validateContactUseCase, billingContactsRepository, iAuthFacade);
  }
}
