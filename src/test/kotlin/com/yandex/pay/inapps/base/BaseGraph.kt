package com.yandex.pay.inapps.base

import android.content.Context
import com.yandex.pay.inapps.base.network.converters.AuthMethodConverter
import com.yandex.pay.inapps.base.network.converters.CardConverter
import com.yandex.pay.inapps.base.network.converters.YaBankConverter
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.TestNetworkStack
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The session's network stack and the base repositories and use cases from a session component
 * made as the program makes it ([TestNetworkStack]), against the backend stand-in. The dispatchers
 * and scopes the tests hand their own stores run main work unconfined, so tests may block the
 * (Robolectric) main thread; the component's post to the main looper.
 */
internal class BaseGraph(val context: Context) {

    val backend = BackendStandIn().apply { start() }
    val token = OAuthToken("token-1")
    val merchant = TestNetworkStack.MERCHANT

    val dispatchers = object : CoroutineDispatchers {
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    val scopes = DefaultCoroutineScopes(dispatchers)

    private val component = TestNetworkStack(context, backend.url).component
    val metrica = component.metrica()
    val authFacade = component.authFacade()
    val trust = component.trustEnvironment()
    val payApi = component.payApi()
    val trustApi = component.trustApi()
    val mobileApi = component.mobilePaymentApi()

    val cardConverter = CardConverter(AuthMethodConverter(), YaBankConverter())
    val defaultPaymentMethodRepository = component.defaultPaymentMethodRepository()
    val paymentMethodsRepository = component.paymentMethodsRepository()
    val userSettingsRepository = component.userSettingsRepository()
    val updateUserSettings = component.updateUserSettings()
    val requestUserDetails = component.requestUserDetails()
    val getOrderByUrl = component.getOrderByUrl()
    val getSplitPlans = component.getSplitPlans()

    /** A signed-in user known to the backend. */
    fun signIn(): BaseGraph = apply {
        backend.setUser(uid = 7, name = "Ann", email = "ann@example.com", hasPhone = true)
        runBlocking { authFacade.login(token) }
    }

    fun close() {
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }
}
