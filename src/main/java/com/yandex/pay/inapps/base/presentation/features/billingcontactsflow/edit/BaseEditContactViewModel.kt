/*
 * The state starts from the saved contact argument. After init has run its intent, it also carries
 * which fields the order requires, the validation result for each field and a saving state. Field
 * edits go through updateName and its sibling helpers. Save validates again, calls the create or
 * update use case, and maps the result to success, a field error or a snackbar. Removal keeps the
 * state from before the request, so a failure can restore it. Subclasses define what follows a
 * successful save.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.models.contacts.FailedReason
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.base.metrica.events.EventBillingContact
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState.SavingState
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.network.metrica.Metrica

/**
 * Contact form shared by the management and payment-step screens. The contact to edit comes from
 * the "contact_arg" argument; the order's billing fields decide which fields are required.
 */
internal abstract class BaseEditContactViewModel(
    storeConfig: StoreConfig,
    router: Router,
    savedStateHandle: SavedStateHandle,
    private val metrica: Metrica,
    private val createContactUseCase: CreateContactUseCase,
    private val removeContactUseCase: RemoveContactUseCase,
    private val updateContactUseCase: UpdateContactUseCase,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val snackbarDataEmitter: SnackbarDataEmitter,
) : BaseViewModel<EditContactUiState, EditContactSideEffect>(
    initialState = EditContactUiState.fromArgs(savedStateHandle.get(CONTACT_ARG_KEY)),
    storeConfig = storeConfig,
    router = router,
) {

    /**
     * Whether the fields given at start are validated at once, so their errors show before saving.
     */
    protected open val isNeedFirstValidation: Boolean = true

    /**
     * The store's value is read anew on each access, so within one intent it reflects any reducer
     * applied earlier in that intent.
     */
    internal val currentState: EditContactUiState
        get() = store.stateFlow.value

    init {
        // Sent from init, so it fires once per view model instance.
        metrica.send(EventBillingContact.ScreenShown)
        intent {
            // The required fields are loaded inside an intent. Until InitViewModelStateReducer
            // runs, isPhoneRequired and isEmailRequired keep the values that fromArgs gave them.
            val requiredFields = getCurrentRequiredFieldsUseCase.execute(Unit).billingFields
            val state = currentState.copy(
                isPhoneRequired = Field.PHONE in requiredFields,
                isEmailRequired = Field.EMAIL in requiredFields,
            )
            // The required flags are set before validate, so that required empty fields are
            // checked. The saving status is computed last, from the validated state. Example:
            // phone required and empty gives canBeSaved false, so saving starts as Unavailable.
            reducer(InitViewModelStateReducer(refreshSavingStatus(if (isNeedFirstValidation) validate(state) else state)))
        }
    }

    /**
     * Each update runs in its own intent. The view model is passed so the helper can use
     * currentState and refreshSavingStatus, which are internal.
     */
    fun onNameUpdated(value: String) = intent { updateName(this@BaseEditContactViewModel, value) }

    fun onSurnameUpdated(value: String) = intent { updateSurname(this@BaseEditContactViewModel, value) }

    fun onPhoneUpdated(value: String) = intent { updatePhone(this@BaseEditContactViewModel, value) }

    fun onEmailUpdated(value: String) = intent { updateEmail(this@BaseEditContactViewModel, value) }

    fun onSaveClick() = intent {
        // The validated copy is used to decide whether to save. When saving goes ahead it is not
        // stored, and the use case reads currentState.
        val validatedState = validate(currentState)
        if (!validatedState.canBeSaved()) {
            reducer(SaveUnavailableReducer(this@BaseEditContactViewModel, validatedState))
            return@intent
        }
        // Progress is reduced before the suspend call, so the UI shows it while the request runs.
        reducer(SaveInProgressReducer)
        when (val result = executeContactUsecase()) {
            ContactSubmitChangesState.Success -> {
                reducer(ProcessSendingStateReducer(currentState.copy(savingState = SavingState.Success)))
                // currentState is passed as the Contact, so the state type is itself a Contact.
                // isEditMode tells the subclass whether the save was an update.
                onUpdateSuccess(currentState, currentState.isEditMode)
            }

            is ContactSubmitChangesState.Error -> {
                // The failure reason's enum name is reported to metrics.
                metrica.send(EventBillingContact.SaveFailed(result.reason.name))
                // A reason tied to a field is shown on that field; any other gets the generic error.
                val failedState = when (result.reason) {
                    ContactSubmitChangesState.Error.Reason.INVALID_EMAIL -> currentState.copy(
                        emailValidation = FieldValidationStatus.Error(FailedValidation(Field.EMAIL, FailedReason.INVALID)),
                    )

                    ContactSubmitChangesState.Error.Reason.INVALID_PHONE -> currentState.copy(
                        phoneValidation = FieldValidationStatus.Error(FailedValidation(Field.PHONE, FailedReason.INVALID)),
                    )

                    ContactSubmitChangesState.Error.Reason.UNKNOWN -> {
                        snackbarDataEmitter.emitSnackbarData(SnackbarEvent.createDefaultErrorSnackbarEvent())
                        currentState
                    }
                }
                // Recomputing the saving state also replaces the in-progress state. A field error
                // makes it Unavailable, so the field must be edited before the next save.
                reducer(ProcessSendingStateReducer(refreshSavingStatus(failedState)))
            }
        }
    }

    fun onBackClick() {
        // The cancel event is logged before navigating back. onCloseBottomSheet leads here too, so
        // closing the sheet counts as a cancel.
        metrica.send(EventBillingContact.ScreenCancelled)
        router.goBack()
    }

    fun onCloseBottomSheet() = onBackClick()

    /**
     * This only shows the confirmation dialog; the use case runs in onRemoveAccept.
     */
    fun onRemoveClick() = intent { showRemoveDialog() }

    fun onRemoveAccept() = intent {
        // The state is captured before RemoveAcceptedReducer changes it. The use case and the
        // restore on failure both use this copy.
        val stateBeforeRemoving = currentState
        reducer(RemoveAcceptedReducer)
        when (removeContactUseCase.execute(stateBeforeRemoving)) {
            // On success the screen goes back and no reducer runs.
            ContactSubmitChangesState.Success -> router.goBack()
            is ContactSubmitChangesState.Error -> {
                snackbarDataEmitter.emitSnackbarData(SnackbarEvent.createDefaultErrorSnackbarEvent())
                // On failure a snackbar is shown and the captured state is reduced back.
                reducer(RemoveAcceptedStateReducer(stateBeforeRemoving))
            }
        }
    }

    /**
     * Saving is available only while no field has a validation error and every required field is
     * filled.
     */
    internal fun refreshSavingStatus(state: EditContactUiState): EditContactUiState =
        state.copy(savingState = if (state.canBeSaved()) SavingState.Available else SavingState.Unavailable)

    /**
     * A contact from the Pay account is updated; any other is created.
     */
    protected open suspend fun executeContactUsecase(): ContactSubmitChangesState =
        if (currentState.isEditMode) {
            updateContactUseCase.execute(currentState)
        } else {
            createContactUseCase.execute(currentState)
        }

    /**
     * Called after the Success state has been reduced. isEditType carries the state's isEditMode.
     */
    protected abstract suspend fun onUpdateSuccess(contact: Contact, isEditType: Boolean)

    /**
     * A field is validated when it is required or filled; an empty optional field stays valid.
     */
    private suspend fun validate(state: EditContactUiState): EditContactUiState = state.copy(
        phoneValidation = if (state.isPhoneRequired || state.phone.isNotEmpty()) {
            validatePhoneUseCase.execute(state)
        } else {
            FieldValidationStatus.Success
        },
        emailValidation = if (state.isEmailRequired || state.email.isNotEmpty()) {
            validateEmailUseCase.execute(state)
        } else {
            FieldValidationStatus.Success
        },
    )

    private fun EditContactUiState.canBeSaved(): Boolean =
        phoneValidation is FieldValidationStatus.Success &&
            emailValidation is FieldValidationStatus.Success &&
            (!isPhoneRequired || phone.isNotEmpty()) &&
            (!isEmailRequired || email.isNotEmpty())

    private companion object {
        // Read at construction; if the key is absent, SavedStateHandle.get returns null and
        // fromArgs receives that null.
        const val CONTACT_ARG_KEY = "contact_arg"
    }
}
