/*
 * Runs the Pay API over the session network stack that TestNetworkStack builds. Requests go to a
 * backend that the tests seed, or to a MockWebServer where exact replies are needed. The stack is
 * created lazily from backendUrl, so pointAt must be called before the first use of network,
 * authFacade or payApi. tearDown clears the backend-URL system property that the stack sets and
 * stops the seeded backend. The checks cover decoded bodies and mapped errors, request headers,
 * logout on a 403, the metrica events, and failure when no network is available.
 */
package com.yandex.pay.inapps.core.network

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlQueryParamsDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserInfoRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserSettingsRequest
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Pay API through the session's network stack ([TestNetworkStack]), sent to the
 * backend stand-in (or to a local server where a test needs a specific reply).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFacadeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started while the test instance is built, so it runs even in tests that point the stack
     * elsewhere, and tearDown always has one to stop.
     */
    private val backend = BackendStandIn().apply { start() }
    /**
     * Holds event names, and error type names prefixed with "error ", in the order the recording
     * metrica receives them.
     */
    private val events = mutableListOf<String>()

    /** Records what the requests log; the component's own Metrica writes only to a debug build's log. */
    private val metrica = object : Metrica() {
        override fun send(event: Event) { events += event.name }
        override fun sendError(rtmError: RtmError) { events += "error ${rtmError.errorTypeName}" }
    }
    private var backendUrl = backend.url
    /**
     * Built on first access, which is when backendUrl is read, so a later pointAt has no effect.
     */
    private val network by lazy { TestNetworkStack(context, backendUrl, metrica) }
    private val authFacade by lazy { network.authFacade }
    private val payApi by lazy { network.payApi }

    /** Points the stack at a local server where a test needs specific replies; call before the first request. */
    private fun pointAt(url: String) { backendUrl = url }

    @After
    fun tearDown() {
        // The stack sets this property when it is created, and clearing it keeps this test's URL
        // out of the next test's stack.
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }

    @Test
    fun `pay api reads the user and orders, and maps an expired order to its error`() = runBlocking {
        backend.setUser(uid = 7, name = "Ann")
        backend.addMerchant("merchant-1", "Shop")
        backend.addOrder("https://shop.example/pay/1", "merchant-1", amount = "150.00")
        authFacade.login(OAuthToken("token-1"))

        assertEquals("Ann", payApi.getUserInfo(GetUserInfoRequest()).getOrThrow().name)
        val orderRequest = GetOrderByUrlRequest(
            GetOrderByUrlRequestDto(OAuthToken("token-1"), GetOrderByUrlQueryParamsDto("https://shop.example/pay/1")),
        )
        assertTrue(payApi.getOrderByUrl(orderRequest).isSuccess)
        // The order request's event reached the recording metrica, so requests are logged through
        // the metrica passed to the stack.
        assertTrue(events.contains("network_get_order_by_url"))

        backend.expireOrder("https://shop.example/pay/1")
        // After expiry the same request fails with YPayApiException, whose details are mapped from
        // the error body to OrderExpiredError.
        val expired = payApi.getOrderByUrl(orderRequest).exceptionOrNull() as NetworkException.YPayApiException
        assertTrue(expired.details is OrderExpiredError)
    }

    @Test
    fun `requests carry the session, form, version and auth headers, and a 403 logs out`() = runBlocking {
        // By path, for the session also loads the user's data once signed in.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = when {
                    // Any path ending in user_settings succeeds with an empty settings object,
                    // which answers both the session's own load and the test's call.
                    request.path!!.endsWith("user_settings") ->
                        MockResponse().setBody("""{"code":200,"status":"success","data":{"user_settings":{}}}""")
                    // Order paths get a 403 whose body carries the FORBIDDEN message.
                    request.path!!.contains("orders") ->
                        MockResponse().setResponseCode(403).setBody("""{"code":403,"status":"fail","data":{"message":"FORBIDDEN"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
            start()
        }
        pointAt(server.url("/").toString())
        authFacade.login(OAuthToken("token-1"))

        assertTrue(payApi.getUserSettings(GetUserSettingsRequest()).isSuccess)
        // takeRequest returns recorded requests in arrival order, so earlier requests the session
        // sent are skipped until the first user_settings one.
        val sent = generateSequence { server.takeRequest() }.first { it.path!!.endsWith("user_settings") }
        assertEquals("/pay/api/mobile/v1/user_settings", sent.path)
        assertEquals("OAuth token-1", sent.getHeader("Authorization"))
        assertEquals(network.session.sessionConfig.sessionId, sent.getHeader("x-pay-session-id"))
        // The expected form id is read from the stack itself, so if the holder has none, the
        // header is expected to be absent.
        assertEquals(network.formIdHolder.getFormId()?.value, sent.getHeader("x-pay-form-id"))
        assertEquals("android", sent.getHeader("X-SDK-Platform"))

        val forbidden = payApi.getOrderByUrl(
            GetOrderByUrlRequest(GetOrderByUrlRequestDto(OAuthToken("token-1"), GetOrderByUrlQueryParamsDto("https://shop.example/pay/1"))),
        ).exceptionOrNull()
        assertEquals("FORBIDDEN", (forbidden as NetworkException.YPayApiException).details.message)
        // Besides returning the error, the 403 signs the user out.
        assertEquals(AuthorizationState.NotAuthorized, authFacade.currentAuthorization)
        server.shutdown()
    }

    @Test
    fun `without a network nothing is sent and the call fails as missing network`() = runBlocking {
        val server = MockWebServer().apply { start() }
        pointAt(server.url("/").toString())
        // The device is taken offline before login, so the connection check fails for the request
        // that follows.
        network.online(false)
        authFacade.login(OAuthToken("token-1"))

        val failure = payApi.getUserInfo(GetUserInfoRequest()).exceptionOrNull()

        assertTrue(failure is NetworkException.OkHttpCommonException)
        assertTrue(failure!!.message!!.contains("missing network"))
        // No request reached the server, because the call fails before anything is sent.
        assertEquals(0, server.requestCount)
        server.shutdown()
    }
}
