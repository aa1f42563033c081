package com.yandex.pay.inapps.core.network

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl
import com.yandex.pay.inapps.core.auth.repository.AuthTokenFileCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenMemoryCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlQueryParamsDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserInfoRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserSettingsRequest
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The three API families through the session's network stack ([TestNetworkStack]), sent to the
 * backend stand-in (or to a local server where a test needs a specific reply).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFacadeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn().apply { start() }
    private val authFacade = AuthFacadeImpl(
        AuthTokenRepositoryImpl(AuthTokenMemoryCache(), AuthTokenFileCache(context.getSharedPreferences("auth", Context.MODE_PRIVATE))),
    )
    private val events = mutableListOf<String>()
    private var networkAvailable = true

    private val metrica = object : Metrica() {
        override fun send(event: Event) { events += event.name }
        override fun sendError(rtmError: RtmError) { events += "error ${rtmError.errorTypeName}" }
    }
    private var backendUrl = backend.url
    private val network by lazy {
        TestNetworkStack(context, authFacade, DefaultCoroutineDispatchers(), metrica, backendUrl) { networkAvailable }
    }
    private val payApi by lazy { network.payApi }

    /** Points the stack at a local server where a test needs specific replies; call before the first request. */
    private fun pointAt(url: String) { backendUrl = url }

    @After
    fun tearDown() {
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
        assertTrue(events.contains("network_get_order_by_url"))

        backend.expireOrder("https://shop.example/pay/1")
        val expired = payApi.getOrderByUrl(orderRequest).exceptionOrNull() as NetworkException.YPayApiException
        assertTrue(expired.details is OrderExpiredError)
    }

    @Test
    fun `card and mobile payment apis bind a card through verification and polling`() = runBlocking {
        backend.setUser(uid = 7, name = "Ann")
        authFacade.login(OAuthToken("token-1"))
        val trust = network.trustEnvironment
        val trustApi = network.trustApi
        val mobileApi = network.mobileApi

        val key = context.resources.openRawResource(trust.cardBindingEncodedKey.value).use { it.readBytes() }
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply {
            init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key)))
        }
        val card = """{"card_number":"4111111111111111","expiration_month":"12","expiration_year":"2030","cvn":"123"}"""
        val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(card.toByteArray()))

        val binding = trustApi.newCardBinding(
            "token-1", trust.serviceToken, NewCardBindingRequestDto(encrypted, "SHA256", trust.serviceToken.value, trust.regionId.value),
        ).getOrThrow().bindingData
        val purchase = mobileApi.verifyBinding(
            "7", "token-1", trust.serviceToken, VerifyBindingRequestDto(CardBindingId(binding.id)),
        ).getOrThrow().purchaseToken
        val checked = trustApi.checkCardBinding(
            "token-1", trust.serviceToken, CheckCardBindingRequestDto(PurchaseToken(purchase)),
        ) { if (it.status == "success") PollingStep.Done else PollingStep.Retry }.getOrThrow()

        assertEquals("success", checked.status)
        assertEquals(1, backend.cardIds().size)
    }

    @Test
    fun `requests carry the session, form, version and auth headers, and a 403 logs out`() = runBlocking {
        val server = MockWebServer().apply { start() }
        pointAt(server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"code":200,"status":"success","data":{"user_settings":{}}}"""))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":403,"status":"fail","data":{"message":"FORBIDDEN"}}"""))
        authFacade.login(OAuthToken("token-1"))

        assertTrue(payApi.getUserSettings(GetUserSettingsRequest()).isSuccess)
        val sent = server.takeRequest()
        assertEquals("/pay/api/mobile/v1/user_settings", sent.path)
        assertEquals("OAuth token-1", sent.getHeader("Authorization"))
        assertEquals("session-1", sent.getHeader("x-pay-session-id"))
        assertEquals(network.formIdHolder.getFormId()?.value, sent.getHeader("x-pay-form-id"))
        assertEquals("android", sent.getHeader("X-SDK-Platform"))

        val forbidden = payApi.getUserSettings(GetUserSettingsRequest()).exceptionOrNull()
        assertTrue(forbidden is NetworkException.BadCodeException)
        assertEquals(AuthorizationState.NotAuthorized, authFacade.currentAuthorization)
        server.shutdown()
    }

    @Test
    fun `without a network nothing is sent and the call fails as missing network`() = runBlocking {
        val server = MockWebServer().apply { start() }
        pointAt(server.url("/").toString())
        authFacade.login(OAuthToken("token-1"))
        networkAvailable = false

        val failure = payApi.getUserInfo(GetUserInfoRequest()).exceptionOrNull()

        assertTrue(failure is NetworkException.OkHttpCommonException)
        assertTrue(failure!!.message!!.contains("missing network"))
        assertEquals(0, server.requestCount)
        server.shutdown()
    }
}
