package com.yandex.pay.inapps.start

import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartRunTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun `a paid charge with a saved card ends in Success with the order id and metadata`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        harness.pay()

        val result = harness.result() as YPayResult.Success
        assertEquals(harness.backend.orderId(StartHarness.PAYMENT_URL) to "meta-1", result.orderId.value to result.metadata?.value)
    }
}
