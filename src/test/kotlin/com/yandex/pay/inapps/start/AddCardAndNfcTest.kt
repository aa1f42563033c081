/*
 * Drives the start flow through StartHarness. Each test launches it, waits for the payment screen
 * and opens the add-card bottom sheet. From there it either types a card and follows it through
 * the 3DS, loading and billing-contact screens, or scans a card by NFC. Screens are found by
 * walking the fragment tree down to the bottom sheet's nav host. Each step waits with
 * harness.await for a condition rather than idling once, and the harness is closed after each
 * test.
 */
package com.yandex.pay.inapps.start

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep.CreateBillingContactFragment
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds.AddCardConfirm3DSFragment
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading.AddCardLoadingFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.NfcScannerFragment
import com.yandex.pay.inapps.stubs.nfccard.StandInCard
import com.yandex.pay.inapps.stubs.nfccard.StandInCardIsoDep
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Adding a card from the payment sheet's add-method item, and scanning it by NFC, against the backend stand-in. The
 * session's billing contacts stay empty (the contacts' state flow emits nothing), so a bound card always goes on to
 * creating one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCardIsoDep::class])
class AddCardAndNfcTest {

    /**
     * Holds the activity, the backend and the merchant context the tests use; it is closed in
     * tearDown.
     */
    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    /** The screen the bottom sheet shows, or null while no sheet is open. */
    private fun sheet(): Fragment? = harness.activity.get().supportFragmentManager.findFragmentById(R.id.ypay_container)
        ?.childFragmentManager?.fragments?.filterIsInstance<BottomSheetNavFragment>()?.lastOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Waits until the sheet's current screen is a T, using the class's simple name as the wait's
     * label.
     */
    private inline fun <reified T : Fragment> awaitSheet(): T = harness.await(T::class.java.simpleName) { sheet() as? T }

    /** Opens the add-card sheet from the payment sheet's add-method item. */
    private fun openAddCard(): View {
        harness.launch()
        val payment = harness.awaitScreen<PaymentFragment>()
        // Waits until the payment screen shows its add-method item, then clicks it.
        harness.await("add-card item") { payment.view?.findViewById<View>(R.id.ypay_container_add_card) }.performClick()
        return awaitSheet<AddCardFragment>().requireView()
    }

    private fun View.type(id: Int, text: String) {
        // The !! fails the test if the field is not on the form.
        findViewById<EditText>(id)!!.setText(text)
        // Idling after setText runs the main-thread work the text change queued.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val View.button: View get() = findViewById(R.id.ypayBottomButton)!!

    /** The form takes typing on its own thread: waits for its button to be on, then presses it. */
    private fun View.press() = harness.await("button on") { button.takeIf { it.isEnabled } }.performClick()

    /** Waits for the form to show the typed mistake, and tells whether its button is still on. */
    private fun View.buttonOnWithError() =
        harness.await("error shown") { findViewById<View>(R.id.ypayCardInputErrorLabel)!!.takeIf { it.visibility == View.VISIBLE } }
            .let { button.isEnabled }

    /**
     * press() after the number waits for the button to turn on before the date and CVN are typed.
     */
    private fun View.typeCard(date: String) {
        type(R.id.ypayPanInputText, "4111111111111111")
        press()
        type(R.id.ypayExpirationDateInputText, date)
        type(R.id.ypayCvnInputText, "123")
    }

    /**
     * Reads the payment view model's current selected method from the screen the harness shows.
     */
    private fun selectedOnSheet() =
        ViewModelProvider(harness.screen() as PaymentFragment)[PaymentViewModel::class.java].store.stateFlow.value.contentState.selectedPaymentMethod

    @Test
    fun `a card typed on the add-card sheet is bound through its 3DS page, gets a billing contact and comes back to the sheet selected`() {
        harness.seedOrderAndUserWithCard()
        // The backend asks for a 3DS challenge, which sends the bound card through the 3DS screen.
        harness.backend.setThreeDsChallenge(true)
        val form = openAddCard()

        form.type(R.id.ypayPanInputText, "4111111111111112")
        // This number differs from typeCard's only in the last digit, and the form shows an error
        // with the button off.
        assertFalse(form.buttonOnWithError())
        form.typeCard("0120")
        // With the date "0120" the form still shows an error and keeps the button off; "1230"
        // below lets press() go on.
        assertFalse(form.buttonOnWithError())
        form.type(R.id.ypayExpirationDateInputText, "1230")
        form.press()

        // Waits until the WebView inside the 3DS screen has loaded a URL, then takes that URL.
        val page = awaitSheet<AddCardConfirm3DSFragment>().requireView().let { view ->
            harness.await("3DS page") { view.descendants().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } }
        }
        // The page is fetched directly rather than rendered, after which the sheet moves on to the
        // loading screen.
        URL(page).readText()
        awaitSheet<AddCardLoadingFragment>()
        val contact = awaitSheet<CreateBillingContactFragment>().requireView()
        harness.await("save on") { contact.findViewById<View>(R.id.ypay_main_button)!!.takeIf { it.isEnabled } }.performClick()

        // takeIf gives null while a sheet is still open, so the wait goes on until the sheet
        // closes.
        harness.await("sheet closed") { (sheet() == null).takeIf { it } }
        // The newest card id on the backend is the one just bound, and it must become the sheet's
        // selection.
        val card = harness.backend.cardIds().last()
        harness.await("new card selected") { selectedOnSheet().takeIf { it == SelectedPaymentMethod.Card(UserCardInfo.Id(card)) } }
    }

    @Test
    fun `a card held to the NFC scanner fills the add-card form's number and date`() {
        harness.seedOrderAndUserWithCard()
        // NFC is declared present and turned on in the merchant context before the form opens, so
        // the form shows its NFC icon.
        shadowOf(harness.merchant.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val reader = shadowOf(NfcAdapter.getDefaultAdapter(harness.merchant))
        reader.setEnabled(true)
        val form = openAddCard()

        harness.await("NFC icon") { form.findViewById<View>(R.id.ypayNfcIcon)?.takeIf { it.isShown } }.performClick()
        awaitSheet<NfcScannerFragment>()
        harness.await("reader on") { reader.isInReaderMode.takeIf { it } }
        // The tag answers with the full ANSWERS list, as in a successful read.
        reader.dispatchTagDiscovered(StandInCard.tag(StandInCard.ANSWERS))

        val filled = awaitSheet<AddCardFragment>().requireView()
        // After the scan the sheet is back on AddCardFragment, with the number shown in groups of
        // four.
        harness.await("number filled") { filled.findViewById<EditText>(R.id.ypayPanInputText)!!.text.toString().takeIf { it == "4111 1111 1111 1111" } }
        assertEquals(StandInCard.EXPIRY, filled.findViewById<EditText>(R.id.ypayExpirationDateInputText)!!.text.toString())
    }

    /**
     * Lists the view itself followed by all of its descendants, depth first.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
