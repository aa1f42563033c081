/*
 * Tests the billing contacts flow: the edit form's validation and saving, the payment step's
 * choice between updating and creating, opening the edit form from the list, and the remove
 * dialog's answer. Real contact use cases are wired over the base graph's payApi, and they share
 * one contacts repository, which storedContacts reloads to see what the backend holds. View models
 * run intents in MainScope on Dispatchers.Main.immediate, so every check first drives the main
 * looper through until before reading state. Navigation goes through a controller holding the
 * billing contacts feature graph with view-less fragment destinations, and snackbars are collected
 * into a list.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.yandex.pay.inapps.base.BaseGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.contacts.BaseContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.models.contacts.FailedReason
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.core.models.contacts.Validation
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.MapContactChangesErrorUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetOwnerServiceUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.IsBillingContactMutableUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.SelectBillingContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.settings.UpdateBillingIdSettingsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.base.data.repositories.contacts.BillingContactsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.base.data.repositories.order.RequiredFieldsRepositoryImpl
import com.yandex.pay.inapps.base.databinding.YpayDialogRemoveContactBinding
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.base.network.usecases.contact.BackendCreateContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendDeleteContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendGetContactsUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendMapContactChangesErrorUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendUpdateContactUseCase
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.BillingContactUiState
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.dialogremove.RemoveDialogFragment
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.BaseEditContactViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.ContactArgument
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState.SavingState
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment.EditContactViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep.CreateBillingContactViewModel
import com.yandex.pay.inapps.base.presentation.navigation.data.BillingContactsDestination
import com.yandex.pay.inapps.base.presentation.navigation.screen.BillingContactScreen
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingContactsFlowTest {

    /** Stands for the fragment navigator: the billing contacts graph's screens, without views. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        /**
         * NavDestination(this) takes the navigator name "fragment" from the annotation, which the
         * feature graph's destinations use. The default navigate only returns the destination, so
         * the back stack changes while no view is built.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The graph's dispatchers, backend, token and payApi are shared by every use case below, and
     * it is closed after each test.
     */
    private val base = BaseGraph(RuntimeEnvironment.getApplication()).signIn()
    private val d = base.dispatchers
    /**
     * Intents run on the main looper, which Robolectric leaves paused until until() idles it.
     */
    private val storeConfig = object : StoreConfig {
        override val sendIntentScope = MainScope()
        override val intentDispatcher = Dispatchers.Main.immediate
    }
    /**
     * The ViewModelStore lets entries give out the SavedStateHandle that the list-to-edit test
     * hands to the edit view model.
     */
    private val navController: NavController = NavHostController(base.context).apply {
        setViewModelStore(ViewModelStore())
        navigatorProvider.addNavigator(Screens())
        // The graph is built after Screens is registered, since its fragment destinations need
        // that navigator.
        graph = BillingContactsDestination().provideFeaturesGraph(this)
    }
    /**
     * Navigation here goes only by local screen keys, so the feature map is empty.
     */
    private val router = FullscreenRouter(NavigatorHolder<NavController>().apply { setNavigator(navController) }, emptyMap())

    /**
     * This one repository is passed to create, remove and update, and it is reloaded by
     * storedContacts, so saves and checks see the same backend data.
     */
    private val contacts = UserContactsRepository(
        base.scopes, GetContactsUseCase(BackendGetContactsUseCase(d, UserContactConverter(), base.payApi)),
    )
    /**
     * Backend errors from contact changes are mapped through these layers into what create, remove
     * and update report.
     */
    private val errors = MapContactChangesErrorUseCase(MapRemoteContactChangesErrorUseCase(BackendMapContactChangesErrorUseCase()))
    /**
     * The fully qualified use case is the network one with the same simple name, wrapped inside
     * the imported use case.
     */
    private val create = CreateContactUseCase(
        d, contacts,
        com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase(
            BackendCreateContactUseCase(d, UserContactConverter(), base.payApi),
        ),
        errors, base.authFacade, base.metrica,
    )
    private val remove = RemoveContactUseCase(
        d, DeleteContactUseCase(BackendDeleteContactUseCase(d, base.payApi)), contacts, base.authFacade, errors, base.metrica,
    )
    private val update = UpdateContactUseCase(
        d, com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase(
            BackendUpdateContactUseCase(d, UserContactConverter(), base.payApi),
        ),
        contacts, base.authFacade, errors, base.metrica,
    )
    /**
     * Holds no required fields unless a test reduces it. The edit view models read it through
     * currentRequiredFields.
     */
    private val requiredFields = RequiredFieldsRepositoryImpl()
    private val currentRequiredFields = GetCurrentRequiredFieldsUseCase(d, GetRequiredFieldsFlowUseCase(d, requiredFields))
    /**
     * The list test seeds this repository, and select writes the chosen contact into it.
     */
    private val billingContacts = BillingContactsRepositoryImpl()
    private val select = SelectBillingContactUseCase(d, billingContacts, UpdateBillingIdSettingsUseCase(d))
    /**
     * Every emitted snackbar is kept. The payment-step test watches its size to detect a refused
     * save.
     */
    private val snackbars = mutableListOf<SnackbarEvent>()
    private val snackbar = object : SnackbarDataEmitter {
        override fun emitSnackbarData(snackbarEvent: SnackbarEvent) {
            snackbars += snackbarEvent
        }

        // Discards are ignored, so the list only grows.
        override fun discardSnackbar(titleRes: Int) = Unit
    }

    @After
    fun tearDown() = base.close()

    /**
     * An empty handle opens the form for a new contact. The list test passes the opened entry's
     * handle instead.
     */
    private fun editViewModel(handle: SavedStateHandle = SavedStateHandle()) = EditContactViewModel(
        handle, storeConfig, router, base.metrica, create, remove, update,
        currentRequiredFields, ValidateEmailUseCase(d), ValidatePhoneUseCase(d), snackbar,
    )

    /**
     * The contact is passed under "contact_arg". The bottom sheet router has no navigator, so its
     * navigation is not observed.
     */
    private fun paymentStepViewModel(contact: ContactArgument) = CreateBillingContactViewModel(
        select, SavedStateHandle(mapOf("contact_arg" to contact)), storeConfig,
        BottomSheetRouter(NavigatorHolder(), emptyMap()), base.metrica, create, remove,
        update, currentRequiredFields, ValidateEmailUseCase(d), ValidatePhoneUseCase(d), snackbar,
    )

    /** Runs the main looper (where the view models' intents resume) until [condition] holds. */
    private fun until(condition: () -> Boolean) {
        // The deadline is 5 s of wall-clock time, after which check throws
        // IllegalStateException("timed out").
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // idle runs every task due now without moving the looper clock. The sleep gives work
            // on other threads time to post back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * invalidateCache reloads from the backend, so the count shows what was really saved.
     * getOrThrow rethrows a failed load.
     */
    private fun storedContacts() = runBlocking { contacts.getData(base.token, invalidateCache = true).await().getOrThrow() }

    private fun error(field: Field, reason: FailedReason) = FieldValidationStatus.Error(FailedValidation(field, reason))

    /**
     * Field updates are intents handled later on the main looper, so this waits until both values
     * are in the state. Saving earlier could read the old values.
     */
    private fun BaseEditContactViewModel.fill(phone: String, email: String) {
        onPhoneUpdated(phone)
        onEmailUpdated(email)
        until { currentState.phone == phone && currentState.email == email }
    }

    @Test
    fun `a field the order requires starts as an error and blocks saving until filled, an optional one stays valid`() {
        // The email becomes required before the view model is built.
        requiredFields.reduce { RequiredFields(billingFields = listOf(Field.EMAIL)) }
        val vm = editViewModel()
        // Waiting for this flag shows the view model has read the required fields.
        until { vm.currentState.isEmailRequired }

        // A required email that is empty is an EMPTY error from the start, while the optional
        // phone counts as valid.
        assertEquals(error(Field.EMAIL, FailedReason.EMPTY), vm.currentState.emailValidation)
        assertEquals(FieldValidationStatus.Success to SavingState.Unavailable, vm.currentState.let { it.phoneValidation to it.savingState })

        vm.onEmailUpdated("ann@example.com")
        // Filling the email must make saving available, or until times out and the test fails.
        until { vm.currentState.savingState == SavingState.Available }
    }

    @Test
    fun `a malformed phone and email are shown as invalid on save and nothing is saved`() {
        val vm = editViewModel()
        // Neither value has a valid form: the phone has no digits, and the email has no domain.
        vm.fill(phone = "call me", email = "ann@")

        vm.onSaveClick()
        // Both errors are expected from the same save, so waiting for the email's error is enough
        // before checking both.
        until { vm.currentState.emailValidation is FieldValidationStatus.Error }

        assertEquals(error(Field.PHONE, FailedReason.INVALID), vm.currentState.phoneValidation)
        assertEquals(error(Field.EMAIL, FailedReason.INVALID), vm.currentState.emailValidation)
        assertEquals(SavingState.Unavailable, vm.currentState.savingState)
        // The backend still holds no contacts.
        assertEquals(0, storedContacts().size)
    }

    @Test
    fun `a save the backend refuses shows its reason on the phone field, an accepted one leaves the screen`() {
        // The edit screen is put on the back stack first, so an accepted save's return lands on
        // the contact list.
        router.navToLocal(BillingContactScreen.EditContact.screenKey)
        val vm = editViewModel()
        // The spaced and dashed phone is expected to be refused on save, with the reason shown on
        // the phone field and nothing stored.
        vm.fill(phone = "+7 999 123-45-67", email = "ann@example.com")

        vm.onSaveClick()
        until { vm.currentState.phoneValidation is FieldValidationStatus.Error }
        assertEquals(error(Field.PHONE, FailedReason.INVALID), vm.currentState.phoneValidation)
        assertEquals(0, storedContacts().size)

        // The same contact, with the phone in plain digits, is expected to be accepted.
        vm.fill(phone = "+79991234567", email = "ann@example.com")
        vm.onSaveClick()
        until { vm.currentState.savingState == SavingState.Success }
        // Exactly one contact is stored, and it carries the accepted phone.
        assertEquals("+79991234567", storedContacts().values.single().phone)
        assertEquals(R.id.ypay_billingcontactlistfragment, navController.currentDestination?.id)
        // Neither the refusal nor the success emitted a snackbar.
        assertEquals(emptyList<SnackbarEvent>(), snackbars)
    }

    @Test
    fun `the payment step updates a Pay contact, creates a Passport or new one, and refuses an unknown owner's`() {
        // Opens the payment step for the given owner and id, and saves once it is available. It
        // stops on success or on a new snackbar, then returns the saving state and the backend's
        // contact count.
        fun save(ownerService: String, id: String): Pair<SavingState, Int> {
            val vm = paymentStepViewModel(ContactArgument(id, ownerService, "Ann", "Lee", "ann@example.com", "+79991234567"))
            until { vm.currentState.savingState == SavingState.Available }
            val shown = snackbars.size
            vm.onSaveClick()
            until { vm.currentState.savingState == SavingState.Success || snackbars.size > shown }
            return vm.currentState.savingState to storedContacts().size
        }

        // The "pay" contact's id comes from the backend, so saving updates it in place, and the
        // count is 1.
        assertEquals(SavingState.Success to 1, save("pay", base.backend.addContact("Ann", "ann@example.com")))
        // A "passport" contact creates a new one, so the count rises to 2.
        assertEquals(SavingState.Success to 2, save("passport", "p-1"))
        // A "mail" contact with an empty id is created as new, so the count is 3.
        assertEquals(SavingState.Success to 3, save("mail", ""))
        // A "mail" contact with an id is refused: the state stays Available, the count stays 3,
        // and the loop ends on a new snackbar.
        assertEquals(SavingState.Available to 3, save("mail", "m-1"))
    }

    @Test
    fun `editing a listed contact opens the edit form filled from that contact`() {
        // The listed contact is the selected one, with id c-1 and owner "pay".
        val listed = BillingContact(
            BaseContact(ContactId("c-1"), ContactOwnerService("pay"), "Ann", "Lee", "ann@example.com", "+79991234567"),
            Validation(ValidationStatus.Success),
            isSelected = true,
        )
        // Seeds the list's source with this single contact, keyed by its id.
        billingContacts.reduce { BillingContactsState.Data(mapOf(listed.id to listed)) }
        val list = BillingContactListViewModel(
            storeConfig, SavedStateHandle(), router, GetBillingContactsFlowUseCase(d, GetBillingContactsStateFlowUseCase(d, billingContacts)),
            IsBillingContactMutableUseCase(d, GetOwnerServiceUseCase(d)), select,
        )
        // The list needs its first Content state before it can be clicked.
        until { list.store.stateFlow.value is BillingContactUiState.Content }

        val item = (list.store.stateFlow.value as BillingContactUiState.Content).billingContacts.single()
        // The edit click is expected to navigate to the edit destination, carrying the contact's
        // fields on that entry.
        item.onEditClick(item.billingContact)
        until { navController.currentDestination?.id == R.id.ypay_editcontactfragment }

        // EditContactFragment hands its view model the opened entry's saved state.
        val edit = editViewModel(navController.currentBackStackEntry!!.savedStateHandle)
        // Available shows the view model has read the contact from the entry's saved state.
        until { edit.currentState.savingState == EditContactUiState.SavingState.Available }
        // Every field should match the listed contact, in edit mode. The UI state takes the phone
        // before the email, while BaseContact takes the email first.
        assertEquals(
            EditContactUiState(
                ContactId("c-1"), ContactOwnerService("pay"), "Ann", "Lee", "+79991234567", "ann@example.com", isEditMode = true,
                savingState = EditContactUiState.SavingState.Available,
            ),
            edit.currentState,
        )
    }

    @Test
    fun `accepting the remove dialog answers under the key the edit screens listen to, cancelling answers nothing`() {
        // A started FragmentActivity gives a fragment manager that can show the dialog and deliver
        // results.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // The listener uses the same string both as the result key and as the bundle key it reads
        // the answer from.
        activity.supportFragmentManager.setFragmentResultListener("remove_accepting_key", activity) { _, result ->
            answers += result.getBoolean("remove_accepting_key")
        }
        // Each call shows a new dialog synchronously and binds to its view, which exists because
        // showNow commits at once.
        fun shownDialog() = RemoveDialogFragment().run {
            showNow(activity.supportFragmentManager, null)
            YpayDialogRemoveContactBinding.bind(requireView())
        }

        // Cancel is clicked first and accept second, so any answer from cancelling would show up
        // as an extra entry.
        shownDialog().ypayCancelButton.performClick()
        shownDialog().ypayAcceptButton.performClick()
        // Runs the pending main looper work before the answers are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the accept produced an answer, and it is true.
        assertEquals(listOf(true), answers)
    }
}
