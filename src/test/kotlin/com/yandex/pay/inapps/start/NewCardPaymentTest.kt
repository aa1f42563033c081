/*
 * Takes a signed-in user with no card through the card-input flow. enterCard saves a token, seeds
 * an order and launches. It types the number, moves on, then types the expiry and CVN and submits.
 * The two tests differ in the expiry typed and in what the backend is set to do. They then check
 * which screen follows and how many cards the backend holds.
 */
package com.yandex.pay.inapps.start

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.allViews
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback.ReturnVariantFeedBackFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds.ReturnVariantConfirm3DSFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading.ReturnVariantLoadingFragment
import com.yandex.pay.inapps.base.presentation.views.buttons.ButtonBottomBarWithAgreementView
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paying with a new card: the splash opens the card input (return variant) for a user with no card. */
@RunWith(RobolectricTestRunner::class)
class NewCardPaymentTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    /** A signed-in user with no card and an order; the splash opens the card input, where the card is entered. */
    private fun enterCard(expiry: String) {
        // No card is added for this user, unlike in the harness's seed, and the test expects the
        // start to open card input.
        harness.backend.setUser(uid = 7, name = "Ann", email = "ann@example.com", hasPhone = true)
        // The saved token signs the user in, as on a device used before.
        harness.merchant.getSharedPreferences("ypay_session", Context.MODE_PRIVATE).edit().putString("AUTH_TOKEN", "token-1").commit()
        harness.backend.addOrder(StartHarness.PAYMENT_URL, StartHarness.MERCHANT.id.value, "150.00")
        harness.launch()
        val view = harness.awaitScreen<CardInputReturnVariantFragment>().requireView()
        // Focuses the field and appends one character at a time, so input listeners see each
        // keystroke as they would when typing.
        fun type(id: Int, text: String) = view.findViewById<EditText>(id)!!.run { requestFocus(); text.forEach { append(it.toString()) } }
        // Waits until the bottom bar has a main-button handler, then calls it directly instead of
        // clicking the view.
        fun next() = harness.await("button") { view.findViewById<ButtonBottomBarWithAgreementView>(R.id.ypayBottomBar)!!.onMainButtonClick }()
        type(R.id.ypayPanInputText, "4111111111111111")
        // The number is a step of its own; the expiry and CVN follow in the next step.
        next()
        type(R.id.ypayExpirationDateInputText, expiry)
        type(R.id.ypayCvnInputText, "123")
        next()
    }

    @Test
    fun `a new card is bound through its 3DS page, and the sheet pays with it`() {
        harness.backend.setThreeDsChallenge(true)
        harness.backend.setChargeOutcome(paid = true)
        enterCard("1230")
        // The 3DS screen's WebView gets its URL later; lastLoadedUrl is the page it was told to
        // open.
        val page = harness.await("3DS page") {
            (harness.screen() as? ReturnVariantConfirm3DSFragment)?.view?.let { view ->
                (view as ViewGroup).allViews.filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            }
        }
        // The challenge is switched off and the page is fetched over plain HTTP, since
        // Robolectric's WebView loads nothing; the flow is then expected to pass through loading
        // back to the sheet.
        harness.backend.setThreeDsChallenge(false)
        URL(page).readText()
        harness.awaitScreen<ReturnVariantLoadingFragment>()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()

        assertEquals(YPayResult.Success::class, harness.result()::class)
        // Exactly one card was bound, the new one.
        assertEquals(1, harness.backend.cardIds().size)
    }

    @Test
    fun `a card the bank refuses ends on the feedback screen, whose button opens the card input again`() {
        enterCard("0323")
        val feedback = harness.awaitScreen<ReturnVariantFeedBackFragment>()
        feedback.requireView().findViewById<View>(R.id.ypayButton)!!.performClick()

        harness.awaitScreen<CardInputReturnVariantFragment>()
        // The refused card was not bound.
        assertEquals(0, harness.backend.cardIds().size)
    }
}
