/*
 * Tests the user settings view model against real billing-contact, required-field and
 * wizard-access stores, so each test drives the screen only by changing repository state or
 * tapping the title. Use cases and repositories run on unconfined dispatchers, while intents are
 * posted to the Robolectric main looper, so every read of the items first idles that looper. The
 * first test builds a billing contact item from the selected contact and the required billing
 * fields and shows an error subtitle when a required value is missing. The second test checks that
 * repeated title taps unlock the wizard item and that the unlock outlives the view model through
 * shared preferences.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import com.yandex.pay.inapps.base.core.models.contacts.BaseContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.Validation
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.settings.WizardSettingsAccessCache
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.inapps.base.data.repositories.contacts.BillingContactsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.order.RequiredFieldsRepositoryImpl
import com.yandex.pay.inapps.base.utils.phoneToUiStyle
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserSettingsViewModelTest {

    /** Everything runs at once on the (Robolectric) main thread. */
    private val dispatchers = object : CoroutineDispatchers {
        // Unconfined runs each use case's flow work on the calling thread at once, so a repository
        // update reaches the view model without another looper pass.
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }
    private val storeConfig = object : StoreConfig {
        // MainScope and Dispatchers.Main are backed by the Robolectric main looper, so intents
        // sent by the view model wait in that looper until it is idled; the items getter does that
        // before each read.
        override val sendIntentScope = MainScope()
        override val intentDispatcher = Dispatchers.Main.immediate
    }
    /**
     * The two repositories are shared by every view model the test builds, so reduce calls on them
     * are the only way the test moves the screen's inputs.
     */
    private val requiredFields = RequiredFieldsRepositoryImpl()
    private val billingContacts = BillingContactsRepositoryImpl()
    /**
     * Both view models built in the wizard test read and write this same preferences file through
     * WizardSettingsAccessCache, which is how the unlock carries over to the second one.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Builds a new view model over the shared repositories; auth and analytics are stubbed with an
     * empty auth flow and no-op event sending.
     */
    private fun viewModel() = UserSettingsViewModel(
        FullscreenRouter(NavigatorHolder<NavController>(), emptyMap()),
        storeConfig,
        object : AuthFeature {
            override fun startAuth() = emptyFlow<AuthorizationFlowEvent>()
        },
        GetRequiredFieldsFlowUseCase(dispatchers, requiredFields),
        GetSelectedBillingContactFlowUseCase(
            dispatchers, GetBillingContactsFlowUseCase(dispatchers, GetBillingContactsStateFlowUseCase(dispatchers, billingContacts)),
        ),
        object : Metrica() {
            override fun send(event: Event) = Unit
            override fun sendError(rtmError: RtmError) = Unit
        },
        WizardSettingsAccessCache(preferences),
    )

    /**
     * Replaces all billing contacts with one selected, successfully validated contact whose email
     * is the given value, so passing null models a contact with no email.
     */
    private fun select(email: String?) {
        val contact = BillingContact(
            BaseContact(ContactId("c-1"), ContactOwnerService("pay"), "Ann", "Lee", email, "+79991234567"),
            Validation(ValidationStatus.Success),
            isSelected = true,
        )
        // The state maps the contact's id to the contact, so a second call with the same id
        // replaces the first contact instead of adding another.
        billingContacts.reduce { BillingContactsState.Data(mapOf(contact.id to contact)) }
    }

    /** The items once the main looper, where the view model's flows are collected, has run. */
    private val UserSettingsViewModel.items: List<UserSettingsItem>
        get() = shadowOf(Looper.getMainLooper()).idle().let { store.stateFlow.value.items }

    @Test
    fun `the billing contact item shows the selected contact's required fields, before the account item`() {
        select(email = "ann@example.com")
        val vm = viewModel()
        // The required-fields repository has not been reduced yet, and in that state the view
        // model is expected to show only the account item.
        assertEquals(listOf("ACCOUNT_ITEM"), vm.items.map { (it as UserSettingsItem.ListItem).itemId })

        // Asking for email and phone makes the billing contact item appear above the account item,
        // with the phone in UI style as its subtitle and the email as its third title, both in the
        // secondary style.
        requiredFields.reduce { RequiredFields(billingFields = listOf(Field.EMAIL, Field.PHONE)) }
        val (contactItem, accountItem) = vm.items.map { it as UserSettingsItem.ListItem }
        assertEquals("BILLING_CONTACT_ITEM" to "ACCOUNT_ITEM", contactItem.itemId to accountItem.itemId)
        assertEquals(
            SettingsText.Text("+79991234567".phoneToUiStyle(), TextType.SECONDARY) to SettingsText.Text("ann@example.com", TextType.SECONDARY),
            contactItem.subtitle to contactItem.thirdTitle,
        )

        // Narrows the required fields to email and then removes the email from the selected
        // contact, so the item's subtitle must become the negative-styled error text for a missing
        // email.
        requiredFields.reduce { RequiredFields(billingFields = listOf(Field.EMAIL)) }
        select(email = null)
        assertEquals(
            SettingsText.ResText(R.string.ypay_billing_contact_email_field_in_error, TextType.NEGATIVE),
            (vm.items.first() as UserSettingsItem.ListItem).subtitle,
        )
    }

    @Test
    fun `the wizard item appears on the fourth title tap, only once, and stays on the next visit`() {
        val vm = viewModel()
        // Three taps stay below the threshold, so the wizard item must not be present yet.
        repeat(3) { vm.onTitleClick() }
        assertEquals(0, vm.items.count { it == UserSettingsItem.WizardSettings })

        // Two more taps bring the total to five, and the count must still be one, so tapping past
        // the threshold adds no second wizard item.
        repeat(2) { vm.onTitleClick() }
        assertEquals(1, vm.items.count { it == UserSettingsItem.WizardSettings })
        // A fresh view model reads the unlock from the shared preferences and places the wizard
        // item last in the list.
        assertEquals(UserSettingsItem.WizardSettings, viewModel().items.last())
    }
}
