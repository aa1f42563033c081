/*
 * Walks the user-settings screen, opened from the payment sheet's avatar, and the billing-contact
 * screens behind it by clicking real views and waiting for the fragments to change. The private
 * helpers find views on the full-screen fragment or on the bottom sheet stacked over the payment
 * sheet. They wait until those views exist and are enabled, act on them, and then run the main
 * looper so the next lookup sees the result. Each test seeds the harness's backend first. It then
 * checks both the screen and what the backend recorded, such as Authorization headers and stored
 * contacts.
 */
package com.yandex.pay.inapps.start

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.BillingContactListFragment
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.dialogremove.RemoveDialogFragment
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment.EditContactFragment
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep.CreateBillingContactFragment
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsFragment
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsFragment
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.start.StartHarness.Companion.PAYMENT_URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** User settings from the sheet's avatar (the account, the debug screen) and the billing contacts reached from them. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsAndBillingContactsTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test starts with an empty
     * backend and a fresh harness.
     */
    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * This runs what is queued on the main looper, so fragment transactions and posted UI work
     * caused by the last action finish before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses the view [id] of the screen shown ([on], the full-screen one by default) once it is there and enabled. */
    private fun click(id: Int, on: () -> Fragment? = harness::screen) {
        // The lookup gives null until the view exists and is enabled, so a click never lands on a
        // button that is disabled while its screen loads.
        harness.await("view $id") { on()?.view?.findViewById<View>(id)?.takeIf { it.isEnabled } }.performClick()
        idle()
    }

    /** The row at [position] of the screen's list [listId], once one with the view [id] is shown there. */
    private fun row(listId: Int, position: Int, id: Int): View = harness.await("row $position") {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out. The id
        // check makes sure the row is of the expected item type and not a header or placeholder.
        harness.screen()?.view?.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
            ?.takeIf { it.findViewById<View>(id) != null }
    }

    /** The screen shown in the bottom sheet over the payment sheet. */
    private fun sheetScreen(): Fragment? = harness.screen()?.parentFragmentManager?.fragments
        ?.filterIsInstance<BottomSheetNavFragment>()?.firstOrNull()?.childFragmentManager
        ?.findFragmentById(R.id.ypay_bottomsheet_fragment_container)?.childFragmentManager?.primaryNavigationFragment

    private fun sheetType(id: Int, text: String) {
        // The field is looked up on the bottom sheet's screen, not on harness.screen(), which is
        // the payment sheet underneath.
        harness.await("field $id") { sheetScreen()?.view?.findViewById<EditText>(id) }.setText(text)
        idle()
    }

    /** Presses the sheet's bottom button once it reads [title]. */
    private fun press(title: Int) {
        // The title is resolved with the activity's resources, so it is in the same language as
        // the text the button shows.
        val text = harness.activity.get().getString(title)
        harness.await(text) {
            // The same bottom button changes its title between steps, for example from continue to
            // confirm-and-pay in the add-card flow. Matching the title makes sure the click
            // belongs to the intended step.
            sheetScreen()?.view?.findViewById<View>(R.id.ypayBottomButton)?.takeIf { it.isEnabled && it.findViewById<TextView>(R.id.ypayTitle)?.text == text }
        }.performClick()
        idle()
    }

    private fun openSettings(): UserSettingsFragment {
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        // The avatar on the payment sheet is the way into settings.
        click(R.id.ypay_avatar_handler)
        // The type to wait for is inferred from the return type, UserSettingsFragment.
        return harness.awaitScreen()
    }

    @Test
    fun `the account item signs another account in and the backend calls carry its token`() {
        harness.seedOrderAndUserWithCard()
        openSettings()
        // Set before the account row starts the sign-in, which is expected to answer with this
        // token.
        YandexAuthSdk.nextToken = "token-2"
        // Without a required billing contact, row 0 of the settings list is the account item. The
        // billing test below finds the contact list at the same position.
        row(R.id.ypayRecyclerSettings, 0, R.id.ypayContainerRootUserSettings).performClick()

        val activity = shadowOf(harness.activity.get())
        val signIn = harness.await("sign-in") { activity.nextStartedActivityForResult }
        // An empty data intent with RESULT_OK completes the sign-in.
        activity.receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        harness.awaitScreen<UserSettingsFragment>()
        // The backend records each request's Authorization header in order, so this waits until
        // some call after the sign-in carries the new token.
        harness.await("a call with the new token") { harness.backend.authorizations().find { it == "OAuth token-2" } }
    }

    @Test
    fun `four taps on the title unlock the debug screen, whose copy reaches the clipboard`() {
        harness.seedOrderAndUserWithCard()
        openSettings()
        // Each tap is followed by idle(), so the taps are handled one at a time, as on a device.
        repeat(4) { click(R.id.ypayTextTitleSettings) }
        // Once the debug item is unlocked, it is row 1 of the settings list.
        row(R.id.ypayRecyclerSettings, 1, R.id.ypayContainerRootUserSettings).performClick()
        harness.awaitScreen<WizardSettingsFragment>()
        // Waiting for row 3 to be bound makes sure the debug values are loaded before they are
        // copied.
        row(R.id.ypayRecyclerContentWizardSettings, 3, R.id.ypayTextTitleWizardSettings)
        click(R.id.ypayButtonCopyAllWizardSettings)

        val clipboard = harness.activity.get().getSystemService(ClipboardManager::class.java)!!
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text must list the four keys in this order, with the api level as digits.
        assertTrue(copied, copied.matches(Regex("session_id=.+, form_id=.+, host_app=.+, sdk_version=1\\.0\\.1\\(api_level=\\d+\\)")))
    }

    @Test
    fun `the billing item, shown when the order asks for a contact, opens the contact list`() {
        harness.seedOrderAndUserWithCard()
        // This makes the order's JSON carry required_fields.billing_contact with email set to
        // true, which is what shows the billing item.
        harness.backend.requireBillingContact(PAYMENT_URL, "email")
        openSettings()
        row(R.id.ypayRecyclerSettings, 0, R.id.ypayContainerRootUserSettings).performClick()
        harness.awaitScreen<BillingContactListFragment>()
        // The back button must return to settings, not close the flow.
        click(R.id.ypay_back_button)
        harness.awaitScreen<UserSettingsFragment>()
    }

    /** The view showing [text] on the screen shown. */
    private fun shown(text: String): View = harness.await(text) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given
        // text, ignoring case.
        arrayListOf<View>().also { harness.screen()?.view?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }

    /** Types [text] into the edit form's field [id] once the form is filled with [was]. */
    private fun editField(id: Int, was: String, text: String) {
        // The id names the field's container, and the editable text is its inner ypay_input_text.
        // Waiting for [was] makes sure the field holds the expected prior value before it is
        // overwritten.
        harness.await(was) {
            (harness.screen() as? EditContactFragment)?.view?.findViewById<View>(id)?.findViewById<EditText>(R.id.ypay_input_text)
                ?.takeIf { it.text.toString() == was }
        }.setText(text)
        idle()
    }

    @Test
    fun `a stored contact is listed, edited and removed after the confirmation`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.requireBillingContact(PAYMENT_URL, "email")
        // The contact is stored as one the library itself created (owner_service pay), so the list
        // offers editing and removal.
        harness.backend.addContact("Ann", "ann@example.com")
        openSettings()
        row(R.id.ypayRecyclerSettings, 0, R.id.ypayContainerRootUserSettings).performClick()
        harness.awaitScreen<BillingContactListFragment>()
        shown("ann@example.com")
        click(R.id.ypay_edit_handler)

        // The form is ready once its first validation has enabled saving; typing before that is
        // overwritten by the state the form starts from.
        harness.await("the form ready") { (harness.screen() as? EditContactFragment)?.view?.findViewById<View>(R.id.ypay_main_button)?.takeIf { it.isEnabled } }
        // "lee@" has no domain, so saving must be refused with the field's error shown.
        editField(R.id.email, "ann@example.com", "lee@")
        click(R.id.ypay_main_button)
        harness.await("a bad email refused") {
            (harness.screen() as? EditContactFragment)?.view?.findViewById<View>(R.id.email)?.findViewById<TextView>(R.id.ypay_input_error)?.takeIf { it.isShown }
        }
        editField(R.id.email, "lee@", "lee@example.com")
        click(R.id.ypay_main_button)
        harness.awaitScreen<BillingContactListFragment>()
        shown("lee@example.com")
        // contacts() must still hold exactly one entry, so the edit replaced the contact and did
        // not add one. The JSON string's toString keeps its quotes.
        assertEquals("\"lee@example.com\"", harness.backend.contacts().single()["email"].toString())

        click(R.id.ypay_edit_handler)
        click(R.id.ypay_remove_icon)
        // The confirmation is a dialog fragment in the list screen's child fragment manager, not a
        // screen of its own.
        val dialog = harness.await("remove dialog") { harness.screen()?.childFragmentManager?.fragments?.filterIsInstance<RemoveDialogFragment>()?.firstOrNull()?.view }
        dialog.requireViewById<View>(R.id.ypay_accept_button).performClick()
        harness.awaitScreen<BillingContactListFragment>()
        // takeIf { it } turns false into null, so the wait goes on until the backend's contact
        // list is empty.
        harness.await("the contact removed") { harness.backend.contacts().isEmpty().takeIf { it } }
    }

    @Test
    fun `a contact created after binding a new card during payment returns to the sheet`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.requireBillingContact(PAYMENT_URL, "email")
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        // Adding a card opens the add-card screen on the bottom sheet over the payment sheet.
        click(R.id.ypay_container_add_card)

        harness.await("add card") { sheetScreen() as? AddCardFragment }
        // 4111111111111111 passes the backend's Luhn check in newCard (digit sum 30), is typed as
        // VISA because it starts with 4, and has last four 1111, which the sheet is later searched
        // for.
        sheetType(R.id.ypayPanInputText, "4111111111111111")
        press(StringsR.string.ypay_continue)
        // newCard reads a two-digit year as 2000 plus it, so 30 becomes 2030 and the card is not
        // expired.
        sheetType(R.id.ypayExpirationDateInputText, "12/30")
        sheetType(R.id.ypayCvnInputText, "123")
        press(StringsR.string.ypay_addcard_confirm_card_and_pay)

        // Because the order requires an email, paying with the new card leads to the contact form
        // before the payment goes on.
        harness.await("contact form") { sheetScreen() as? CreateBillingContactFragment }
        sheetScreen()!!.requireView().requireViewById<View>(R.id.email).requireViewById<EditText>(R.id.ypay_input_text).setText("ann@example.com")
        // The save button is on the bottom sheet's screen, so the lookup is switched to
        // sheetScreen.
        click(R.id.ypay_main_button, ::sheetScreen)

        // Back on the sheet, reloaded: the card bound before the contact is shown.
        val sheet = harness.awaitScreen<PaymentFragment>()
        // The card's label on the sheet contains its last four digits, 1111.
        harness.await("the new card shown") { arrayListOf<View>().also { sheet.view?.findViewsWithText(it, "1111", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        // The contact typed in the form is the only one the backend now stores.
        assertEquals("\"ann@example.com\"", harness.backend.contacts().single()["email"].toString())
    }
}
