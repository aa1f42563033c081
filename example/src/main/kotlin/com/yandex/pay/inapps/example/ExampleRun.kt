package com.yandex.pay.inapps.example

import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.start.StartHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs [MerchantActivity] under Robolectric against the backend stand-in (an order, and a user
 * with a card who signed in before), pays with the card and prints the screens that opened and the
 * result the merchant reported:
 * `mvn -B -q test -Dtest=ExampleRun -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {

    @Test
    fun run() {
        val harness = StartHarness(MerchantActivity::class.java)
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        val merchant = harness.host as MerchantActivity

        merchant.pay(StartHarness.PAYMENT_URL, cartId = "cart-42")
        println("merchant: ${merchant.report.text}")
        harness.open()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()
        harness.finish()
        harness.screens.forEach { println("screen: $it") }
        println("merchant: ${merchant.report.text}")
        harness.close()
    }
}
