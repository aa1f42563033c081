/*
 * Drives the payment sheet through the harness and checks which screens its controls open and
 * which legal text sits under the pay button. Each test seeds a backend order and a signed-in user
 * with a card, then launches the sheet. It waits for a control to be ready, clicks it or calls its
 * span, then awaits the next fragment and reads its views. Links end in the external-link screen
 * and are read back from its WebView's last requested URL. The harness is closed after each test,
 * which destroys only the activity it launched last.
 */
package com.yandex.pay.inapps.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.annotation.AnnotationType
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartFragment
import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.CashbackFragment
import com.yandex.pay.inapps.base.presentation.features.externallink.ExternalLinkFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation.SplitInfoFragment
import com.yandex.pay.inapps.start.StartHarness.Companion.MERCHANT
import com.yandex.pay.inapps.start.StartHarness.Companion.PAYMENT_URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.yandex.pay.inapps.core.strings.R as StringsR

/** The screens the payment sheet opens (cart, cashback, split info, external links) and its legal text. */
@RunWith(RobolectricTestRunner::class)
class CartCashbackLinksSplitTest {

    /**
     * A new harness per test; its constructor sets up the backend, the merchant activity and an
     * online network.
     */
    private val harness = StartHarness()
    /**
     * The id under which each test registers the merchant and its orders with the backend.
     */
    private val merchantId = MERCHANT.id.value

    @After
    fun tearDown() = harness.close()

    /** The sheet of an order paid by card or by split (four parts), with a split discount if given. */
    private fun splitSheet(splitDiscount: String? = null, paymentUrl: String = PAYMENT_URL): View {
        // Registers the merchant again, now offering card and split with a split merchant id, so
        // the order can show a split option.
        harness.backend.addMerchant(merchantId, "Shop", paymentMethods = listOf("CARD", "SPLIT"), splitMerchantId = "split-1")
        harness.backend.addOrder(paymentUrl, merchantId, "150.00", paymentMethods = listOf("CARD", "SPLIT"), splitDiscount = splitDiscount)
        // The URL is passed on so a second sheet can pay a different order.
        harness.launch(paymentUrl)
        // The screen or its view may not exist yet, and the lambda gives null until the view holds
        // the split switch.
        return harness.await("split view") { harness.screen()?.view?.takeIf { it.findViewById<View>(R.id.ypaySplitSwitch) != null } }
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; EditText and
     * other TextView subclasses count too, and any other leaf gives nothing. Tests search this
     * flat list, so a string's place in the layout is not checked.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws if the view has no licence-agreement text; an empty string means the text has not
     * been set yet, and callers await past it.
     */
    private fun legalText(sheet: View) = sheet.requireViewById<TextView>(R.id.ypayLicenseAgreementText).text.toString()

    /** The URL that the external-link screen's WebView was asked to load. */
    private fun openedLink(): String? {
        // Waits for the external-link screen to be the current destination, so the click that
        // opens it must come first.
        val screen = harness.awaitScreen<ExternalLinkFragment>()
        // The WebView is taken as the root view's first child; the fragment's view may not exist
        // yet when the fragment becomes current, so this is awaited too.
        val webView = harness.await("web view") { (screen.view as? ViewGroup)?.getChildAt(0) as? WebView }
        // Robolectric's WebView loads no page, so the shadow's last requested URL is what the
        // screen set out to open.
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun `the sheet's summary opens the cart with the order's items and discount`() {
        harness.seedOrderAndUserWithCard()
        // Adds the order again at the same URL, now with two items and a discount: 100 plus 50
        // less 10 gives the 140 total.
        harness.backend.addOrder(PAYMENT_URL, merchantId, "140.00", items = mapOf("Socks" to "100.00", "Hat" to "50.00"), discount = "10.00")
        harness.launch()
        val sheet = harness.awaitScreen<PaymentFragment>().requireView()
        // The click is made only once a listener is set; clicking earlier would do nothing.
        harness.await("summary shown") { sheet.requireViewById<View>(R.id.ypay_summary_view).takeIf { it.hasOnClickListeners() } }.performClick()

        val cart = harness.awaitScreen<CartFragment>()
        // The rows are awaited until the last item, Hat, appears, and are then checked together.
        val rows = harness.await("cart rows") { texts(cart.requireView()).takeIf { "Hat" in it } }
        assertTrue(rows.toString(), rows.containsAll(listOf("Shop", "Socks", "Hat", "Discount discount")))
    }

    @Test
    fun `the bottom bar's points open the cashback up to the limit, and its loyalty conditions open as a link`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.addMerchant(merchantId, "Shop", cashbackPercent = 10)
        harness.backend.setCashbackLimit(spent = "990", limit = "1000")
        harness.launch()
        val sheet = harness.awaitScreen<PaymentFragment>().requireView()
        // 10% of 150 is 15, but only 10 are left of the limit.
        harness.await("points") { sheet.requireViewById<View>(R.id.ypayPlusView).takeIf { it.isShown && "10 points." in texts(it) } }.performClick()

        val cashback = harness.awaitScreen<CashbackFragment>()
        val rows = harness.await("cashback rows") { texts(cashback.requireView()).takeIf { it.any { "points this month" in it } } }
        // In the regex the dot matches any one character, so 1000 may be grouped with a dot, comma
        // or space, as the locale formats it.
        assertTrue(rows.toString(), rows.any { it.matches(Regex("990 of 1.000 points this month")) })
        cashback.requireView().requireViewById<View>(R.id.ypay_text_loyalty_conditions).performClick()
        // Everything after lang= is cut off before comparing, so the language code in the link
        // does not matter; a null link turns into the string null and fails.
        assertEquals("https://legal.example/pay_points/?lang=", openedLink()?.substringBefore("lang=") + "lang=")
    }

    @Test
    fun `the licence link under the pay button opens in the external-link screen`() {
        harness.seedOrderAndUserWithCard()
        harness.launch()
        val text = harness.awaitScreen<PaymentFragment>().requireView().requireViewById<TextView>(R.id.ypayLicenseAgreementText)
        // Awaits the first ClickableSpan in the text; until the links are set, the text is not
        // Spanned. Calling the span's onClick directly skips hit testing on the text.
        val link = harness.await("licence link") { (text.text as? Spanned)?.getSpans(0, text.length(), ClickableSpan::class.java)?.firstOrNull() }
        link.onClick(text)

        assertEquals(AnnotationType.TERMS_OF_USE.link, openedLink())
    }

    @Test
    fun `the split's info opens the split information, whose link opens in the external-link screen`() {
        harness.seedOrderAndUserWithCard()
        splitSheet().requireViewById<View>(R.id.ypaySplitInfo).performClick()

        val info = harness.awaitScreen<SplitInfoFragment>().requireView()
        assertEquals(info.context.getString(StringsR.string.ypay_split_info_title_default), info.requireViewById<TextView>(R.id.ypay_textview_title).text.toString())
        info.requireViewById<View>(R.id.ypay_textview_link).performClick()
        assertEquals("https://split.yandex.ru", openedLink())
    }

    @Test
    fun `split switched on and paid ends in Success, started with the plan's constructor`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        val sheet = splitSheet()
        // The card's legal text is recorded so that the wait after the switch can tell when the
        // split text has replaced it.
        val card = harness.await("card text") { legalText(sheet).takeIf { it.isNotEmpty() } }
        sheet.requireViewById<View>(R.id.ypaySplitSwitch).performClick()
        harness.await("split chosen") { legalText(sheet).takeIf { it != card } }
        // Paying only after the text has changed ensures the sheet has taken the split choice.
        harness.pay()

        assertTrue(harness.result() is YPayResult.Success)
        // The constructor that the backend recorded for this order's split.
        assertEquals("split_4", harness.backend.splitConstructor(PAYMENT_URL))
    }

    @Test
    fun `the legal text is the card's for full payment, the split's with split, and adds the discount line when the plan has one`() {
        harness.seedOrderAndUserWithCard()
        val plain = splitSheet()
        // Expected texts come from string resources through the sheet's context, so they follow
        // the test's locale.
        val card = plain.context.getText(StringsR.string.ypay_license_agreement_text_card).toString()
        val split = plain.context.getText(StringsR.string.ypay_license_agreement_text_default_split).toString()
        val discount = plain.context.getText(StringsR.string.ypay_discount_on_the_terms_of_the_promotion).toString()
        assertEquals(card, harness.await("card text") { legalText(plain).takeIf { it.isNotEmpty() } })
        plain.requireViewById<View>(R.id.ypaySplitSwitch).performClick()
        assertEquals(split, harness.await("split text") { legalText(plain).takeIf { it != card } })
        // The first sheet's activity is destroyed here because the next launch replaces the
        // harness's activity, and close destroys only the last one.
        harness.activity.pause().stop().destroy()

        // A second order at its own URL carries a split discount of 15.00.
        val discounted = splitSheet(splitDiscount = "15.00", paymentUrl = "https://shop.example/pay/2")
        discounted.requireViewById<View>(R.id.ypaySplitSwitch).performClick()
        // The wait accepts any text that starts with the split text; the equality then checks that
        // a newline and the promotion line follow.
        assertEquals("$split\n$discount", harness.await("split text") { legalText(discounted).takeIf { it.startsWith(split) } })
    }
}
