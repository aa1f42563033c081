package com.yandex.pay.inapps.start

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.PaymentSession
import com.yandex.pay.inapps.PaymentSessionKey
import com.yandex.pay.inapps.SessionListener
import com.yandex.pay.inapps.SessionListenerArgs
import com.yandex.pay.inapps.YPayApiEnvironment
import com.yandex.pay.inapps.YPayConfig
import com.yandex.pay.inapps.YPayContractParams
import com.yandex.pay.inapps.YPayLauncherCallback
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.api.token.PaymentMethodType
import com.yandex.pay.inapps.base.presentation.activity.YPayActivity
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.core.models.constants.RedirectConstants
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.data.config.BoltConfig
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PublicEntryTest {

    /** The merchant's activity: makes its launcher before it starts, as the entry asks. */
    class MerchantActivity : ComponentActivity() {
        val results = mutableListOf<YPayResult>()
        val launcher = YPay.createLauncher(this, object : YPayLauncherCallback {
            override fun onResult(yPayResult: YPayResult) { results += yPayResult }
        })
    }

    private val backend = BackendStandIn().apply { start() }
    private val merchant = Robolectric.buildActivity(MerchantActivity::class.java).setup().get()
    private val merchantData = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)
    private val session = run {
        System.setProperty("http.agent", "test")
        System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, backend.url)
        YPay.createSession(merchant, YPayConfig(merchantData, YPayApiEnvironment.SANDBOX))
    }

    @After
    fun tearDown() {
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }

    @Test
    fun `bindTo hands the session and the args to the listener`() {
        val bound = mutableListOf<Pair<PaymentSession, SessionListenerArgs?>>()
        val listener = object : SessionListener {
            override fun bindTo(paymentSession: PaymentSession, args: SessionListenerArgs?) { bound += paymentSession to args }
        }
        val args = SessionListenerArgs(listOf(PaymentMethodType.Card))

        session.bindTo(listener, args)

        assertEquals(listOf(session to args), bound)
        assertEquals(MerchantId("merchant-1"), session.sessionConfig.merchantId)
    }

    @Test
    fun `a launch starts the library's activity with the session's extras, and its result reaches the callback`() {
        val paymentData = PaymentData.PaymentUrlFlowData("https://pay.example/order/1", Metadata("m"))
        merchant.launcher.launch(YPayContractParams(session, paymentData))

        val started = shadowOf(merchant).nextStartedActivityForResult
        val intent = started.intent
        assertEquals(YPayActivity::class.java.name, intent.component?.className)
        assertSame(paymentData, intent.getParcelableExtra(RedirectConstants.PAYMENT_DATA_EXTRA_KEY, PaymentData::class.java))
        assertEquals(PaymentSessionKey(session.sessionConfig.sessionId), intent.getParcelableExtra(RedirectConstants.SESSION_KEY_EXTRA_KEY, PaymentSessionKey::class.java))
        assertEquals(merchantData, intent.getParcelableExtra(RedirectConstants.CONFIG_EXTRA_KEY, BoltConfig::class.java)?.merchantData)

        val activity = Robolectric.buildActivity(YPayActivity::class.java, intent).setup().get()
        val success = YPayResult.Success(OrderId("order-1"), Metadata("m"))
        activity.supportFragmentManager.setFragmentResult(PaymentFragment.RESULT_KEY, bundleOf(PaymentFragment.RESULT_KEY to success))
        assertTrue(activity.isFinishing)

        shadowOf(merchant).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // An activity closed without a result ends as cancelled.
        merchant.launcher.launch(YPayContractParams(session, paymentData))
        shadowOf(merchant).receiveResult(shadowOf(merchant).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(success, YPayResult.Cancelled), merchant.results)
    }
}
