package com.yandex.pay.inapps.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.PaymentSession
import com.yandex.pay.inapps.SessionListener
import com.yandex.pay.inapps.SessionListenerArgs
import com.yandex.pay.inapps.YPayApiEnvironment
import com.yandex.pay.inapps.YPayConfig
import com.yandex.pay.inapps.YPayContractParams
import com.yandex.pay.inapps.YPayLauncherCallback
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.di.BaseDepsProvider
import com.yandex.pay.inapps.base.presentation.activity.YPayActivity
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.widgets.buttons.MainButton
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the start as a merchant app and the user do, against the backend stand-in: [merchant] makes
 * the session and the launcher through the public entry, [launch] opens the library's activity
 * with the intent the launcher started, [screen] tells the screen shown ([screens] those shown so
 * far), [pay] and [back] press the sheet's buttons, [result] hands the activity's result back to the
 * merchant. Another host activity ([hostType]) launches by itself; [open] then takes its intent.
 */
internal class StartHarness(hostType: Class<out ComponentActivity> = Merchant::class.java) {

    /** A merchant's activity (session, listener, launcher) that keeps what its listener and callback get. */
    class Merchant : ComponentActivity() {
        val results = mutableListOf<YPayResult>()
        val bound = mutableListOf<Pair<PaymentSession, SessionListenerArgs?>>()
        lateinit var session: PaymentSession
        val listener = object : SessionListener {
            override fun bindTo(paymentSession: PaymentSession, args: SessionListenerArgs?) {
                bound += paymentSession to args
            }
        }
        val launcher = YPay.createLauncher(this, object : YPayLauncherCallback {
            override fun onResult(yPayResult: YPayResult) { results += yPayResult }
        })

        fun pay(paymentUrl: String, metadata: Metadata?, args: SessionListenerArgs? = null) {
            session = YPay.createSession(this, YPayConfig(MERCHANT, YPayApiEnvironment.SANDBOX))
            session.bindTo(listener, args)
            launcher.launch(YPayContractParams(session, PaymentData.PaymentUrlFlowData(paymentUrl, metadata)))
        }
    }

    val backend = BackendStandIn().apply { start() }

    /** The merchant's activity (of the type given, [Merchant] by default). */
    val host: ComponentActivity
    val merchant: Merchant get() = host as Merchant
    lateinit var activity: ActivityController<YPayActivity>
    private lateinit var intent: Intent

    /** The library's screens in the order they were shown. */
    val screens = mutableListOf<String>()

    init {
        System.setProperty("http.agent", "inapps-test")
        System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, backend.url)
        // Each test has a new application: the process-wide SDK component (which watches the network through the
        // application it was made with) is made again for it.
        BaseDepsProvider::class.java.getDeclaredField("sdkComponent").apply { isAccessible = true }.set(null, null)
        host = Robolectric.buildActivity(hostType).setup().get()
        // The device is online: its active network has internet, validated.
        val connectivity = host.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            },
        )
        backend.addMerchant(MERCHANT.id.value, MERCHANT.name.value)
    }

    /** Takes the device's network away, or gives it back (Wi-Fi with internet, validated); registered callbacks hear of it. */
    fun network(online: Boolean, network: Network? = null) {
        val connectivity = merchant.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            network ?: connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                if (online) {
                    shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    // NOT_VCN_MANAGED: a request asks for it by default, so the library's callback hears this network.
                    listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
                        .forEach { shadowOf(this).addCapability(it) }
                }
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An order at [paymentUrl] and a user known to the backend with a card, signed in on this
     * device before (the session reads the saved token).
     */
    fun seedOrderAndUserWithCard(paymentUrl: String = PAYMENT_URL) {
        backend.setUser(uid = 7, name = "Ann", email = "ann@example.com", hasPhone = true)
        backend.addCard("4444")
        host.getSharedPreferences("ypay_session", Context.MODE_PRIVATE).edit().putString("AUTH_TOKEN", "token-1").commit()
        backend.addOrder(paymentUrl, MERCHANT.id.value, "150.00")
    }

    /** The merchant pays [paymentUrl]; the library's activity starts with the launcher's intent. */
    fun launch(paymentUrl: String = PAYMENT_URL, metadata: Metadata? = Metadata("meta-1")): YPayActivity {
        merchant.pay(paymentUrl, metadata)
        return open()
    }

    /** Starts the library's activity with the intent the host's launcher started. */
    fun open(): YPayActivity {
        intent = shadowOf(host).nextStartedActivityForResult.intent
        activity = Robolectric.buildActivity(YPayActivity::class.java, intent)
        activity.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f !is NavHostFragment) screens += f.javaClass.simpleName
            }
        }, true)
        activity.setup()
        return activity.get()
    }

    /** The screen the activity shows: the current fragment of its navigation host. */
    fun screen(): Fragment? =
        activity.get().supportFragmentManager.findFragmentById(R.id.ypay_container)?.childFragmentManager?.primaryNavigationFragment

    /** Runs the main looper (its clock too) while the network works on its threads, until [read] gives a value. */
    fun <T : Any> await(what: String = "a value", read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what; screen ${screen()?.javaClass?.simpleName}")
    }

    inline fun <reified T : Fragment> awaitScreen(): T = await(T::class.java.simpleName) { screen() as? T }

    /** The payment sheet's pay button, once it can be pressed. */
    fun payButton(): MainButton =
        await("pay button") { screen()?.view?.findViewById<MainButton>(R.id.ypayButton)?.takeIf { it.isEnabled && it.isClickable } }

    fun pay() {
        payButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page the sheet opened in its WebView (a 3DS challenge). */
    fun awaitWebView(): WebView = await("WebView") { screen()?.view?.allViews?.filterIsInstance<WebView>()?.firstOrNull() }

    fun back() {
        activity.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the activity to finish and hands its result to the host. */
    fun finish() {
        await("finish") { activity.get().isFinishing.takeIf { it } }
        val shadow = shadowOf(activity.get())
        shadowOf(host).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
    }

    /** What the merchant's callback got. */
    fun result(): YPayResult {
        finish()
        return merchant.results.single()
    }

    fun close() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }

    companion object {
        val MERCHANT = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)
        const val PAYMENT_URL = "https://shop.example/pay/1"
    }
}
