package com.yandex.pay.inapps.example

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.PaymentSession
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
import com.yandex.pay.inapps.base.api.YPay

/**
 * The host's part of a payment: a merchant's activity makes a session, binds its listener,
 * launches the library with the payment URL of an order and reports the result it gets back.
 */
class MerchantActivity : ComponentActivity() {

    lateinit var report: TextView

    // Made before the activity starts, as activity results ask.
    private val launcher = YPay.createLauncher(this, object : YPayLauncherCallback {
        override fun onResult(yPayResult: YPayResult) {
            report.text = when (yPayResult) {
                is YPayResult.Success -> "paid: order ${yPayResult.orderId.value}, metadata ${yPayResult.metadata?.value}"
                is YPayResult.Failure -> "failed: ${yPayResult.errorMsg}"
                YPayResult.Cancelled -> "cancelled"
            }
        }
    })

    private val listener = object : SessionListener {
        override fun bindTo(paymentSession: PaymentSession, args: SessionListenerArgs?) {
            report.text = "session ${paymentSession.sessionConfig.sessionId} for ${args?.selectedPaymentMethods}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        report = TextView(this)
        setContentView(report)
    }

    /** Pays the order at [paymentUrl] (the merchant's backend made it). */
    fun pay(paymentUrl: String, cartId: String) {
        val session = YPay.createSession(this, YPayConfig(MERCHANT, YPayApiEnvironment.SANDBOX))
        session.bindTo(listener)
        launcher.launch(YPayContractParams(session, PaymentData.PaymentUrlFlowData(paymentUrl, Metadata(cartId))))
    }

    companion object {
        val MERCHANT = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)
    }
}
