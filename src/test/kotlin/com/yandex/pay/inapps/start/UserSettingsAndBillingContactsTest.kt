package com.yandex.pay.inapps.start

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.BillingContactListFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsFragment
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsFragment
import com.yandex.pay.inapps.start.StartHarness.Companion.PAYMENT_URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** User settings from the sheet's avatar (the account, the debug screen) and the billing contacts reached from them. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsAndBillingContactsTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses the view [id] of the screen shown once it is there and enabled. */
    private fun click(id: Int) {
        harness.await("view $id") { harness.screen()?.view?.findViewById<View>(id)?.takeIf { it.isEnabled } }.performClick()
        idle()
    }

    /** The row at [position] of the screen's list [listId], once one with the view [id] is shown there. */
    private fun row(listId: Int, position: Int, id: Int): View = harness.await("row $position") {
        harness.screen()?.view?.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
            ?.takeIf { it.findViewById<View>(id) != null }
    }

    private fun type(fieldId: Int, text: String) {
        harness.screen()!!.requireView().requireViewById<View>(fieldId).requireViewById<EditText>(R.id.ypay_input_text).setText(text)
        idle()
    }

    private fun openSettings(): UserSettingsFragment {
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        click(R.id.ypay_avatar_handler)
        return harness.awaitScreen()
    }

    @Test
    fun `the account item signs another account in and the backend calls carry its token`() {
        harness.seedOrderAndUserWithCard()
        openSettings()
        YandexAuthSdk.nextToken = "token-2"
        row(R.id.ypayRecyclerSettings, 0, R.id.ypayContainerRootUserSettings).performClick()

        val activity = shadowOf(harness.activity.get())
        val signIn = harness.await("sign-in") { activity.nextStartedActivityForResult }
        activity.receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        harness.awaitScreen<UserSettingsFragment>()
        harness.await("a call with the new token") { harness.backend.authorizations().find { it == "OAuth token-2" } }
    }

    @Test
    fun `four taps on the title unlock the debug screen, whose copy reaches the clipboard`() {
        harness.seedOrderAndUserWithCard()
        openSettings()
        repeat(4) { click(R.id.ypayTextTitleSettings) }
        row(R.id.ypayRecyclerSettings, 1, R.id.ypayContainerRootUserSettings).performClick()
        harness.awaitScreen<WizardSettingsFragment>()
        row(R.id.ypayRecyclerContentWizardSettings, 3, R.id.ypayTextTitleWizardSettings)
        click(R.id.ypayButtonCopyAllWizardSettings)

        val clipboard = harness.activity.get().getSystemService(ClipboardManager::class.java)!!
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.matches(Regex("session_id=.+, form_id=.+, host_app=.+, sdk_version=1\\.0\\.1\\(api_level=\\d+\\)")))
    }

    @Test
    fun `the billing item, shown when the order asks for a contact, opens the contact list`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.requireBillingContact(PAYMENT_URL, "email")
        openSettings()
        row(R.id.ypayRecyclerSettings, 0, R.id.ypayContainerRootUserSettings).performClick()
        harness.awaitScreen<BillingContactListFragment>()
        click(R.id.ypay_back_button)
        harness.awaitScreen<UserSettingsFragment>()
    }
}
