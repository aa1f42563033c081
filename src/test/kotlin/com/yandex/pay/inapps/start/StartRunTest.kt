/*
 * Drives whole payments the way a merchant app starts them, under Robolectric. Each test seeds the
 * harness's backend, starts the library's activity, waits for its screens, acts on them and then
 * asserts the YPayResult that the merchant gets. The backend's state decides the path: charges are
 * declined unless setChargeOutcome(paid = true) is called, and a 3DS page or an SBP method adds a
 * WebView step before the payment ends. The locale tests change the global YPay.locale, which
 * tearDown restores to SYSTEM before the harness is closed.
 */
package com.yandex.pay.inapps.start

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.yandex.pay.inapps.SessionListenerArgs
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.Locale
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.api.token.PaymentMethodType
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.splash.SplashFragment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.yandex.pay.inapps.core.design.R as DesignR

/**
 * The start as a merchant app calls it (session, listener, launcher, payment URL), through the
 * library's activity and screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartRunTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own harness
     * and its own backend state.
     */
    private val harness = StartHarness()

    @After
    fun tearDown() {
        // YPay.locale is set on the type, not on an instance, so a value left here by a locale
        // test would reach every later test in the same process.
        YPay.locale = Locale.SYSTEM
        harness.close()
    }

    @Test
    fun `a paid charge with a saved card ends in Success with the order id and metadata`() {
        harness.seedOrderAndUserWithCard()
        // Without this call the backend's chargePaid stays false and the charge is declined, as
        // the next test relies on.
        harness.backend.setChargeOutcome(paid = true)
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()

        val result = harness.result() as YPayResult.Success
        // Comparing a pair checks the order id and the metadata in one assertion.
        assertEquals(harness.backend.orderId(StartHarness.PAYMENT_URL) to "meta-1", result.orderId.value to result.metadata?.value)
    }

    @Test
    fun `a charge the backend declines ends in Failure`() {
        harness.seedOrderAndUserWithCard()
        // No charge outcome is set, so the transaction ends FAILED with the backend's default
        // decline reason, AUTHORIZATION_REJECT, which is expected to reach the result as errorMsg.
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()

        assertEquals("AUTHORIZATION_REJECT", (harness.result() as YPayResult.Failure).errorMsg)
    }

    @Test
    fun `a 3DS challenge opens in the sheet's WebView, and the payment then completes`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        // With this on, the transaction's poll stops at THREEDS_CHALLENGE until the GET route for
        // /3ds/<id> marks its threeDsPassed.
        harness.backend.setThreeDsChallenge(true)
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()

        val page = shadowOf(harness.awaitWebView()).lastLoadedUrl
        assertTrue(page, page.startsWith("${harness.backend.url}/3ds/"))
        // Fetching the page hits the backend's /3ds/{id} route and sets threeDsPassed. The next
        // polls then move the transaction from THREEDS_CHALLENGE to PENDING and, as paid is set,
        // to CHARGED.
        URL(page).readText() // the bank's page, passed (Robolectric's WebView loads nothing)

        assertTrue(harness.result() is YPayResult.Success)
    }

    @Test
    fun `a new SBP token opens its QR page in the sheet's WebView, and the payment then completes`() {
        harness.seedOrderAndUserWithCard()
        val merchantId = StartHarness.MERCHANT.id.value
        // The backend keeps merchants by id and orders by payment URL, so these calls replace the
        // seeded merchant and order with ones that also offer SBP.
        harness.backend.addMerchant(merchantId, "Shop", paymentMethods = listOf("CARD", "SBP"))
        harness.backend.addOrder(StartHarness.PAYMENT_URL, merchantId, "150.00", paymentMethods = listOf("CARD", "SBP"))
        harness.backend.setChargeOutcome(paid = true)
        harness.launch()
        val sheet = harness.awaitScreen<PaymentFragment>().requireView()
        // isShown keeps the click from landing on the item while it is still hidden.
        harness.await("new SBP item") { sheet.findViewById<View>(R.id.ypay_container_new_payment_token)?.takeIf { it.isShown } }.performClick()
        // Waiting for the checked radio drawable confirms that the new SBP item is the selected
        // method before pay is pressed.
        harness.await("new SBP item selected") {
            sheet.requireViewById<ImageView>(R.id.ypay_new_payment_token_radio)
                .takeIf { shadowOf(it.drawable).createdFromResId == DesignR.drawable.ypay_ic_card_item_radio_checked }
        }
        harness.pay()

        val page = shadowOf(harness.awaitWebView()).lastLoadedUrl
        assertTrue(page, page.startsWith("https://sbp.invalid/qr/"))
        assertTrue(harness.result() is YPayResult.Success)
    }

    @Test
    fun `back on the sheet ends in Cancelled`() {
        harness.seedOrderAndUserWithCard()
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        harness.back()

        assertEquals(YPayResult.Cancelled, harness.result())
    }

    @Test
    fun `bindTo reaches the merchant's listener with its args`() {
        // This test stops at binding, so it seeds no order and opens no screen.
        val args = SessionListenerArgs(listOf(PaymentMethodType.Card))
        harness.merchant.pay(StartHarness.PAYMENT_URL, null, args)

        assertEquals(listOf(harness.merchant.session to args), harness.merchant.bound)
    }

    @Test
    fun `the library's activity closed without a result ends in Cancelled`() {
        harness.merchant.pay(StartHarness.PAYMENT_URL, null)
        // This takes the intent that the merchant's pay call started for a result, so that the
        // library activity's answer can be faked without running it.
        val started = shadowOf(harness.merchant).nextStartedActivityForResult.intent
        // RESULT_CANCELED with no data intent must map to exactly one Cancelled result.
        shadowOf(harness.merchant).receiveResult(started, Activity.RESULT_CANCELED, null)

        assertEquals(listOf(YPayResult.Cancelled), harness.merchant.results)
    }

    /** Only the default (English) strings exist; the chosen language shows in the screens' formatting. */
    @Test
    fun `YPay locale sets the language of the library's screens`() {
        harness.seedOrderAndUserWithCard()
        // Set before launch, so the activity is created with the Russian configuration.
        YPay.locale = Locale.RU
        val activity = harness.launch()

        assertEquals("ru", activity.resources.configuration.locales[0].language)
        val title = harness.payButton().state.titleText
        assertTrue(title, title.endsWith("₽")) // the Russian currency format (English writes "RUB 150")
    }

    @Test
    fun `a locale overlay in the library activity's intent sets its language`() {
        harness.seedOrderAndUserWithCard()
        harness.merchant.pay(StartHarness.PAYMENT_URL, null)
        // peek leaves the intent queued, and the extra is added to that queued intent before
        // harness.open().
        shadowOf(harness.merchant).peekNextStartedActivityForResult().intent.putExtra("locale_overlay", Locale.RU.name)
        harness.open()

        // The activity is read again on each try until its configuration's first locale is
        // Russian.
        harness.await("Russian") { harness.activity.get().takeIf { it.resources.configuration.locales[0].language == "ru" } }
        harness.awaitScreen<PaymentFragment>()
    }

    @Test
    fun `an unknown payment URL ends the payment in Failure on the splash`() {
        // The backend has no order at this URL, so get_order_by_url is answered 404 with
        // ORDER_NOT_FOUND_ERROR.
        harness.launch("https://shop.example/pay/unknown")
        harness.awaitScreen<SplashFragment>()

        val result = harness.result() as YPayResult.Failure
        // The Failure is expected to carry the same metadata as in the paid case, even though no
        // order was loaded.
        assertEquals("meta-1", result.metadata?.value)
        assertTrue(result.errorMsg, result.errorMsg.contains("code 404 for requestName: get_order_by_url"))
    }
}
