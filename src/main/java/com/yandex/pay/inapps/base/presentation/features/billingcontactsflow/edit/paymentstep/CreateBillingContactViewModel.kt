/*
 * Saves a billing contact within the payment step's bottom sheet flow. It picks how to submit from
 * the contact's owner service flags, and on success it selects the saved contact for billing,
 * emits a success side effect and closes the sheet. Validation and the remaining use cases come
 * from BaseEditContactViewModel, which gets the shared dependencies through the constructor.
 * Unlike the management screen, it sends no analytics on success and ignores isEditType.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.SelectBillingContactUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.BaseEditContactViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import com.yandex.pay.inapps.core.mvi.components.StoreConfig

/**
 * Contact View Model of the payment contacts flow, distinct from EditContactViewModel in that
 * it does not need to know the switch between the modes "add" and "edit".
 */
internal class CreateBillingContactViewModel @AssistedInject constructor(
    private val selectBillingContactUseCase: SelectBillingContactUseCase,
    @Assisted savedStateHandle: SavedStateHandle,
    storeConfig: StoreConfig,
    router: BottomSheetRouter,
    private val metrica: Metrica,
    private val createContactUseCase: CreateContactUseCase,
    removeContactUseCase: RemoveContactUseCase,
    updateContactUseCase: UpdateContactUseCase,
    getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    validateEmailUseCase: ValidateEmailUseCase,
    validatePhoneUseCase: ValidatePhoneUseCase,
    snackbarDataEmitter: SnackbarDataEmitter,
) : BaseEditContactViewModel(
    storeConfig,
    router,
    savedStateHandle,
    metrica,
    createContactUseCase,
    removeContactUseCase,
    updateContactUseCase,
    getCurrentRequiredFieldsUseCase,
    validateEmailUseCase,
    validatePhoneUseCase,
    snackbarDataEmitter,
) {
    /**
     * Overrides the base flag with false for this screen.
     */
    override val isNeedFirstValidation: Boolean = false

    /**
     * Checks the owner service flags in order, so a contact marked as a pay account takes the base
     * path even if other conditions also hold.
     */
    override suspend fun executeContactUsecase(): ContactSubmitChangesState {
        return if (currentState.ownerService.isPayAccount) {
            // Pay account contacts use the base class submit logic unchanged.
            super.executeContactUsecase()
        } else if (currentState.ownerService.isPassportAccount) {
            // we need to create contact
            createContactUseCase.execute(currentState)
        } else if (currentState.id.value.isEmpty()) {
            // With neither flag set, an empty id still counts as a new contact: id "" leads to
            // creation, while id "42" falls through to the error branch.
            createContactUseCase.execute(currentState)
        } else {
            // The owner service is written into the logic error message, so the unexpected value
            // can be seen in the report.
            metrica.reportLogicError("Unknown owner service ${currentState.ownerService} in billing contact")
            // No use case runs on this path; the caller receives an UNKNOWN error state instead.
            ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.UNKNOWN)
        }
    }

    /**
     * isEditType is ignored, because this flow does not tell adding apart from editing.
     */
    override suspend fun onUpdateSuccess(contact: Contact, isEditType: Boolean) = intent {
        // The saved contact is selected before the success effect and the navigation, so the
        // selection is already stored when the sheet closes.
        selectBillingContactUseCase.execute(contact)
        sideEffect(EditContactSideEffect.Success)
        router.goBack()
    }

    /**
     * Dagger generates the implementation, which creates this view model from a SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CreateBillingContactViewModel>
}
