/*
 * Builds CreateBillingContactViewModel instances by combining one SavedStateHandle, passed in on
 * each call, with eleven dependencies taken from stored javax.inject providers. The constructor or
 * the static create method captures the providers once and keeps them in final fields, and nothing
 * is resolved until get runs. get then asks each provider for a value and hands everything to
 * newInstance, the only place in this class that calls the view model constructor.
 * CreateBillingContactViewModel_Factory_Impl wraps this class to expose it as the view model's
 * Factory interface.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.SelectBillingContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only state is the final provider references, so one instance can serve repeated get calls.
 * Each call builds a new view model through newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateBillingContactViewModel_Factory {
  // The class stores providers rather than their values, so each dependency is fetched only when
  // get runs. Any scoping the provider applies (shared or per-call instances) is kept as the
  // provider defines it.
  private final Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<CreateContactUseCase> createContactUseCaseProvider;

  private final Provider<RemoveContactUseCase> removeContactUseCaseProvider;

  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  // Each parameter is assigned to the field of the same name without checks. A null provider is
  // accepted here and only surfaces as a NullPointerException when get dereferences it.
  public CreateBillingContactViewModel_Factory(
      Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<BottomSheetRouter> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<RemoveContactUseCase> removeContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.createContactUseCaseProvider = createContactUseCaseProvider;
    this.removeContactUseCaseProvider = removeContactUseCaseProvider;
    this.updateContactUseCaseProvider = updateContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  // The SavedStateHandle is not kept in a field. It goes straight into newInstance as the second
  // argument, between the SelectBillingContactUseCase and the StoreConfig, matching the view model
  // constructor's order. Java evaluates arguments left to right, so if a provider throws, the
  // providers after it are never asked and no view model is built.
  public CreateBillingContactViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(selectBillingContactUseCaseProvider.get(), savedStateHandle, storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), createContactUseCaseProvider.get(), removeContactUseCaseProvider.get(), updateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePhoneUseCaseProvider.get(), snackbarDataEmitterProvider.get());
  }

  // Static counterpart of the constructor with the same parameter list. It adds no validation or
  // caching and returns a new factory on every call.
  public static CreateBillingContactViewModel_Factory create(
      Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<BottomSheetRouter> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<RemoveContactUseCase> removeContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new CreateBillingContactViewModel_Factory(selectBillingContactUseCaseProvider, storeConfigProvider, routerProvider, metricaProvider, createContactUseCaseProvider, removeContactUseCaseProvider, updateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider, snackbarDataEmitterProvider);
  }

  // Takes values that are already resolved, so the view model can be built without any providers.
  // The twelve arguments reach the CreateBillingContactViewModel constructor unchanged and in the
  // same order.
  public static CreateBillingContactViewModel newInstance(
      SelectBillingContactUseCase selectBillingContactUseCase, SavedStateHandle savedStateHandle,
      StoreConfig storeConfig, BottomSheetRouter router, Metrica metrica,
      CreateContactUseCase createContactUseCase, RemoveContactUseCase removeContactUseCase,
      UpdateContactUseCase updateContactUseCase,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ValidateEmailUseCase validateEmailUseCase, ValidatePhoneUseCase validatePhoneUseCase,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new CreateBillingContactViewModel(selectBillingContactUseCase, savedStateHandle, storeConfig, router, metrica, createContactUseCase, removeContactUseCase, updateContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase, snackbarDataEmitter);
  }
}
