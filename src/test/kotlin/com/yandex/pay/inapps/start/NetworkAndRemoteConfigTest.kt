/*
 * Checks how the sheet reacts as the harness takes networks away and gives them back. The
 * no-network snackbar is looked for over the activity's window and over the window of a shown
 * dialog sheet. A payment started offline must be held and then finish once the network returns.
 * Each network change idles the main looper, so registered callbacks have run when it returns.
 */
package com.yandex.pay.inapps.start

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetwork
import com.yandex.pay.inapps.core.strings.R as StringsR

@RunWith(RobolectricTestRunner::class)
class NetworkAndRemoteConfigTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    /** The no-network snackbar's title, over the activity or over the sheet shown. */
    private fun snackbar(): TextView? =
        listOfNotNull(harness.activity.get().window.decorView, (harness.screen() as? DialogFragment)?.dialog?.window?.decorView)
            .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.ypay_snackbar_title) }
            ?.takeIf { it.isShown }

    @Test
    fun `with no network the snackbar shows until the network is back, and again when it goes`() {
        harness.seedOrderAndUserWithCard()
        harness.network(online = false)
        harness.launch()

        val title = harness.await("snackbar") { snackbar() }
        assertEquals(harness.activity.get().getString(StringsR.string.ypay_payment_error_network), title.text.toString())

        harness.network(online = true)
        // await needs a non-null value, so Unit stands for the snackbar being gone.
        harness.await("snackbar hidden") { Unit.takeIf { snackbar() == null } }
        harness.network(online = false)
        harness.await("snackbar again") { snackbar() }
    }

    @Test
    fun `losing one of two networks shows no snackbar, losing the last one does`() {
        harness.seedOrderAndUserWithCard()
        harness.launch()
        harness.awaitScreen<PaymentFragment>()
        // A second network with id 2, brought online beside the active one.
        val second = ShadowNetwork.newInstance(2)
        harness.network(online = true)
        harness.network(online = true, second)

        harness.network(online = false, second)
        // Checked at once rather than awaited: network() has already idled the looper, and one
        // network still online must leave no snackbar.
        assertNull(snackbar())
        harness.network(online = false)
        harness.await("snackbar") { snackbar() }
    }

    @Test
    fun `a payment made with no network waits out the configured retries and goes once the network is back`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        harness.launch()
        harness.awaitScreen<PaymentFragment>()

        harness.network(online = false)
        harness.pay()
        // A call held by the connection interceptor: its frame with no request under way above it.
        harness.await("a call waiting for the network") {
            // Finds a thread with an interceptor frame below at least one other frame and no
            // OkHttp frame above it. This means the interceptor itself is blocked rather than
            // passing the request down the chain.
            Thread.getAllStackTraces().values.firstOrNull { trace ->
                val at = trace.indexOfFirst { it.className.startsWith(NetworkConnectionInterceptor::class.java.name) }
                at > 0 && trace.take(at).none { it.className.startsWith("okhttp3") }
            }
        }
        // Once online, the held call goes on; result() then waits for the activity to finish.
        harness.network(online = true)

        assertTrue(harness.result() is YPayResult.Success)
    }
}
