/*
 * Drives the billing-contact list screen. It starts in a shimmer placeholder state sized from the
 * saved-state handle, then collects the contacts flow and replaces the state with a Content list
 * on each non-null emission. Each list item carries callbacks bound back to this view model: a tap
 * selects that contact, and the edit action opens the edit screen with the contact bundled. Adding
 * a contact opens the same screen with no argument, and completing selection goes back.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.SelectBillingContactUseCase
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument
import com.yandex.pay.inapps.base.presentation.navigation.screen.BillingContactScreen
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterNotNull

internal class BillingContactListViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    private val getBillingContactsFlowUseCase: GetBillingContactsFlowUseCase,
    private val isBillingContactMutableUseCase: IsBillingContactMutableUseCase,
    private val selectBillingContactUseCase: SelectBillingContactUseCase
) : BaseViewModel<BillingContactUiState, BillingContactSideEffect>(
    initialState = BillingContactUiState.ShimmerContent(
        itemsCount = savedStateHandle.get<Int>(PRELOAD_ITEMS_COUNT_HANDLE_KEY)
            ?: DEFAULT_PRELOAD_ITEMS_COUNT
    ),
    storeConfig = storeConfig,
    router = router
) {
    init {
        // Collection starts at construction, so the screen needs no separate start call.
        observeContacts()
    }

    private fun observeContacts() = intent {
        // Null emissions are dropped, so the shimmer stays until the first real map arrives; an
        // empty map gives an empty Content list.
        getBillingContactsFlowUseCase.execute()
            .filterNotNull()
            .collect { contacts ->
                val list = contacts.values.map {
                    BillingContactAdapterContract.ContactItem(
                        billingContact = it,
                        isMutable = isBillingContactMutableUseCase.execute(it),
                        onEditClick = ::onEditContactClick,
                        onClick = ::onContactClick
                    )
                }
                // Each emission replaces the whole state with a freshly built list rather than
                // merging into the previous one.
                reducer { BillingContactUiState.Content(billingContacts = list) }
            }
    }

    fun onAddNewContact() {
        router.navToLocal(BillingContactScreen.EditContact.screenKey)
    }

    fun onSelectionComplete() {
        router.goBack()
    }

    private fun onContactClick(contact: BillingContact) = intent {
        selectBillingContactUseCase.execute(contact)
    }

    private fun onEditContactClick(contact: BillingContact) = intent {
        // Unlike onAddNewContact, this passes the contact under the "contact_arg" key, which is
        // what separates editing from adding here.
        router.navToLocal(
            BillingContactScreen.EditContact.screenKey,
            bundleOf("contact_arg" to ContactArgument.fromContact(contact))
        )
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<BillingContactListViewModel>

    companion object {
        /**
         * Callers can put an Int under this key to set how many placeholder rows show before data
         * loads.
         */
        const val PRELOAD_ITEMS_COUNT_HANDLE_KEY = "preload_items_count"
        /**
         * With no value under the key, one placeholder row is shown.
         */
        private const val DEFAULT_PRELOAD_ITEMS_COUNT = 1
    }
}
