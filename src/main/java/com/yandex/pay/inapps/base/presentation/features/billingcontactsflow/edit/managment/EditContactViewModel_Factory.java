/*
 * Builds EditContactViewModel instances from a SavedStateHandle supplied at call time plus ten
 * dependencies taken from providers. These include the store configuration, the fullscreen router,
 * use cases for creating, removing and updating a contact, one that reads the current required
 * fields, email and phone validators, and a snackbar data emitter. The constructor and create only
 * store the providers. get reads one value from each and passes everything to newInstance, which
 * alone invokes the view model constructor. EditContactViewModel_Factory_Impl calls get with the
 * handle it receives.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase;
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase;
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No view model is cached here, so every get call constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditContactViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<CreateContactUseCase> createContactUseCaseProvider;

  private final Provider<RemoveContactUseCase> removeContactUseCaseProvider;

  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  /**
   * Storing providers rather than values defers every dependency lookup to get. Any exception a
   * provider throws therefore surfaces when a view model is requested, not when this factory is
   * built.
   */
  public EditContactViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider, Provider<Metrica> metricaProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<RemoveContactUseCase> removeContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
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

  /**
   * Unlike the contact list factory, this one puts the handle first, ahead of the store config.
   * The other ten values follow in field order, and each provider is read once per call.
   * Reordering the view model constructor means reordering this call and newInstance together.
   */
  public EditContactViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), createContactUseCaseProvider.get(), removeContactUseCaseProvider.get(), updateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePhoneUseCaseProvider.get(), snackbarDataEmitterProvider.get());
  }

  public static EditContactViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider, Provider<Metrica> metricaProvider,
      Provider<CreateContactUseCase> createContactUseCaseProvider,
      Provider<RemoveContactUseCase> removeContactUseCaseProvider,
      Provider<UpdateContactUseCase> updateContactUseCaseProvider,
      Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new EditContactViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, createContactUseCaseProvider, removeContactUseCaseProvider, updateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider, snackbarDataEmitterProvider);
  }

  /**
   * Takes eleven arguments, handle first, in the view model constructor's order. A caller that
   * already holds every dependency can build the view model here directly, without providers.
   */
  public static EditContactViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreConfig storeConfig, FullscreenRouter router, Metrica metrica,
      CreateContactUseCase createContactUseCase, RemoveContactUseCase removeContactUseCase,
      UpdateContactUseCase updateContactUseCase,
      GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase,
      ValidateEmailUseCase validateEmailUseCase, ValidatePhoneUseCase validatePhoneUseCase,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new EditContactViewModel(savedStateHandle, storeConfig, router, metrica, createContactUseCase, removeContactUseCase, updateContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase, snackbarDataEmitter);
  }
}
