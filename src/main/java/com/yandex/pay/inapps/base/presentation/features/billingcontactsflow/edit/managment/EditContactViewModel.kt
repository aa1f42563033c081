/*
 * Finishes a contact save on the fullscreen contact management flow. After a successful save it
 * goes back, posts an accessibility announcement side effect and sends an analytics event,
 * choosing the edited or created variant by the isEditType flag. All other editing behaviour is
 * inherited from BaseEditContactViewModel, which receives every dependency through the
 * constructor.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.metrica.events.EventBillingContact
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.BaseEditContactViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.strings.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import com.yandex.pay.inapps.core.mvi.components.StoreConfig

/**
 * Built through Dagger assisted injection: only the SavedStateHandle is supplied at creation time,
 * and the rest come from the graph; metrica is also kept as a private property because
 * onUpdateSuccess sends events with it.
 */
internal class EditContactViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    private val metrica: Metrica,
    createContactUseCase: CreateContactUseCase,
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
     * Dagger generates this factory's implementation, which builds the view model from a
     * SavedStateHandle as the shared factory interface requires.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<EditContactViewModel>

    /**
     * Runs inside intent, so going back, the side effect and the analytics event are issued in
     * that order in one store intent.
     */
    override suspend fun onUpdateSuccess(contact: Contact, isEditType: Boolean) = intent {
        /**
         * Navigation comes first, so the announcement is emitted after the screen has been left.
         */
        router.goBack()
        /**
         * isEditType picks the announcement text and the event type; the filled flags are computed
         * the same way in both branches.
         */
        if (isEditType) {
            sideEffect(
                EditContactSideEffect.AccessibilityAnnouncement(
                    R.string.ypay_announcement_existing_contact_updated
                )
            )
            // Each filled flag is true only when the field is neither null nor empty, e.g. name
            // "Ann" with surname "" reports nameFilled true and surnameFilled false.
            metrica.send(
                EventBillingContact.Edited(
                    nameFilled = !contact.name.isNullOrEmpty(),
                    surnameFilled = !contact.surname.isNullOrEmpty(),
                    phoneNumberFilled = !contact.phone.isNullOrEmpty(),
                    emailFilled = !contact.email.isNullOrEmpty()
                )
            )
        } else {
            // Any call with isEditType false is treated as the creation of a new contact.
            sideEffect(
                EditContactSideEffect.AccessibilityAnnouncement(
                    R.string.ypay_announcement_saved_new_contact
                )
            )
            metrica.send(
                EventBillingContact.Created(
                    nameFilled = !contact.name.isNullOrEmpty(),
                    surnameFilled = !contact.surname.isNullOrEmpty(),
                    phoneNumberFilled = !contact.phone.isNullOrEmpty(),
                    emailFilled = !contact.email.isNullOrEmpty()
                )
            )
        }
    }
}
