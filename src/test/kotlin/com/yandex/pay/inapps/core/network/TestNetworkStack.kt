package com.yandex.pay.inapps.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.yandex.pay.inapps.PaymentSessionImpl
import com.yandex.pay.inapps.YPayApiEnvironment
import com.yandex.pay.inapps.YPayConfig
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.di.SessionComponent
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.api.pay.YPayApiImpl
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.network.metrica.BaseRequestsLogger
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.serializer.kotlin.KotlinSerializer
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The session's network stack as the program makes it: a session created through the public entry
 * and its session component (OkHttp clients with their interceptors, the three networks and APIs),
 * pointed at [backendUrl] through the library's local-backend setting, on a device that is online
 * until [online] says otherwise. Given a recording [metrica], [payApi] is the Pay API over the
 * component's network logging to it (the component's Metrica only writes to debug builds' log).
 */
internal class TestNetworkStack(context: Context, backendUrl: String, metrica: Metrica? = null) {

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    val session = run {
        System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, backendUrl)
        online(true)
        YPay.createSession(context, YPayConfig(MERCHANT, YPayApiEnvironment.SANDBOX)) as PaymentSessionImpl
    }
    val component: SessionComponent = PaymentSessionImpl.sessionComponent(context, session.key, session.config)

    val authFacade = component.authFacade()
    val formIdHolder = component.formIdHolder()
    val payApi: YPayApi = metrica?.let {
        YPayApiImpl(component.networkFacade(), BaseRequestsLogger(it), PollingOptions(10.milliseconds, 5.seconds), KotlinSerializer())
    } ?: component.payApi()

    /** The device's active network has internet, validated, or nothing. */
    fun online(available: Boolean) {
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                if (available) {
                    shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            },
        )
    }

    companion object {
        val MERCHANT = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)
    }
}
