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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a card from the payment sheet's add-method item, and scanning it by NFC, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCardIsoDep::class])
class AddCardAndNfcTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    /** The screen the bottom sheet shows, or null while no sheet is open. */
    private fun sheet(): Fragment? = harness.activity.get().supportFragmentManager.findFragmentById(R.id.ypay_container)
        ?.childFragmentManager?.fragments?.filterIsInstance<BottomSheetNavFragment>()?.lastOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        ?.childFragmentManager?.primaryNavigationFragment

    private inline fun <reified T : Fragment> awaitSheet(): T = harness.await(T::class.java.simpleName) { sheet() as? T }

    /** Opens the add-card sheet from the payment sheet's add-method item. */
    private fun openAddCard(): View {
        harness.launch()
        val payment = harness.awaitScreen<PaymentFragment>()
        harness.await("add-card item") { payment.view?.findViewById<View>(R.id.ypay_container_add_card) }.performClick()
        return awaitSheet<AddCardFragment>().requireView()
    }

    private fun View.type(id: Int, text: String) {
        findViewById<EditText>(id)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val View.button: View get() = findViewById(R.id.ypayBottomButton)!!

    private fun View.typeCard(date: String) {
        type(R.id.ypayPanInputText, "4111111111111111")
        button.performClick()
        type(R.id.ypayExpirationDateInputText, date)
        type(R.id.ypayCvnInputText, "123")
    }

    private fun selectedOnSheet() =
        ViewModelProvider(harness.screen() as PaymentFragment)[PaymentViewModel::class.java].store.stateFlow.value.contentState.selectedPaymentMethod

    @Test
    fun `a card typed on the add-card sheet is bound through its 3DS page and comes back to the sheet selected`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.addContact("Ann", "Lee", email = "ann@example.com")
        harness.backend.setThreeDsChallenge(true)
        val form = openAddCard()

        form.type(R.id.ypayPanInputText, "4111111111111112")
        assertFalse(form.button.isEnabled)
        form.typeCard("0120")
        assertFalse(form.button.isEnabled)
        form.type(R.id.ypayExpirationDateInputText, "1230")
        form.button.performClick()

        val page = awaitSheet<AddCardConfirm3DSFragment>().requireView().let { view ->
            harness.await("3DS page") { view.descendants().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } }
        }
        URL(page).readText()
        awaitSheet<AddCardLoadingFragment>()
        harness.await("sheet closed") { sheet() == null }
        val card = harness.backend.cardIds().last()
        harness.await("new card selected") { selectedOnSheet().takeIf { it == SelectedPaymentMethod.Card(UserCardInfo.Id(card)) } }
    }

    @Test
    fun `a card bound with no billing contact goes on to creating one, then back to the sheet`() {
        harness.seedOrderAndUserWithCard()
        openAddCard().run {
            typeCard("1230")
            button.performClick()
        }

        awaitSheet<CreateBillingContactFragment>().requireView().findViewById<View>(R.id.ypay_main_button)!!.performClick()
        harness.await("sheet closed") { sheet() == null }
        val card = harness.backend.cardIds().last()
        harness.await("new card selected") { selectedOnSheet().takeIf { it == SelectedPaymentMethod.Card(UserCardInfo.Id(card)) } }
    }

    @Test
    fun `a card held to the NFC scanner fills the add-card form's number and date`() {
        harness.seedOrderAndUserWithCard()
        shadowOf(harness.merchant.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val reader = shadowOf(NfcAdapter.getDefaultAdapter(harness.merchant))
        reader.setEnabled(true)
        val form = openAddCard()

        harness.await("NFC icon") { form.findViewById<View>(R.id.ypayNfcIcon)?.takeIf { it.isShown } }.performClick()
        awaitSheet<NfcScannerFragment>()
        harness.await("reader on") { reader.isInReaderMode.takeIf { it } }
        reader.dispatchTagDiscovered(StandInCard.tag(StandInCard.ANSWERS))

        val filled = awaitSheet<AddCardFragment>().requireView()
        assertEquals("4111 1111 1111 1111", filled.findViewById<EditText>(R.id.ypayPanInputText)!!.text.toString())
        assertEquals(StandInCard.EXPIRY, filled.findViewById<EditText>(R.id.ypayExpirationDateInputText)!!.text.toString())
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
