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
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentNetwork
import com.yandex.pay.inapps.core.network.api.pay.YPayApiImpl
import com.yandex.pay.inapps.core.network.api.pay.YPayNetwork
import com.yandex.pay.inapps.core.network.api.trust.TrustApiImpl
import com.yandex.pay.inapps.core.network.api.trust.TrustNetwork
import com.yandex.pay.inapps.core.network.common.NetworkFacade
import com.yandex.pay.inapps.core.network.common.NetworkName
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection
import com.yandex.pay.inapps.core.network.di.SessionNetworkModule
import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.interceptor.AuthInterceptor
import com.yandex.pay.inapps.core.network.interceptor.FormIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor
import com.yandex.pay.inapps.core.network.interceptor.SessionIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.VersionInterceptor
import com.yandex.pay.inapps.core.network.metrica.BaseRequestsLogger
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlQueryParamsDto
import com.yandex.pay.inapps.core.network.models.GetOrderByUrlRequestDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.request.transaction.GetOrderByUrlRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserInfoRequest
import com.yandex.pay.inapps.core.network.request.user.GetUserSettingsRequest
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.core.network.serializer.kotlin.KotlinSerializer
import com.yandex.pay.inapps.core.network.session.FormIdGenerator
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.emptyFlow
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
 * The three API families joined as SessionNetworkModule joins them: real OkHttp clients with the
 * session, form, version, auth and connectivity interceptors, sent to the backend stand-in (or to a
 * local server where a test needs a specific reply).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkFacadeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn().apply { start() }
    private val module = SessionNetworkModule()
    private val authFacade = AuthFacadeImpl(
        AuthTokenRepositoryImpl(AuthTokenMemoryCache(), AuthTokenFileCache(context.getSharedPreferences("auth", Context.MODE_PRIVATE))),
    )
    private val events = mutableListOf<String>()
    private var networkAvailable = true

    private val sessionId = SessionId("session-1")
    private val formIdHolder = FormIdHolder(FormIdGenerator(sessionId)).apply { onFormStarted() }
    private val serializer = KotlinSerializer()
    private val polling = PollingOptions(10.milliseconds, 5.seconds)

    private val networkFacade: NetworkFacade by lazy {
        val connection = object : NetworkConnection {
            override fun isNetworkAvailable() = networkAvailable
            override val state = emptyFlow<NetworkConnection.State>()
        }
        val retries = object : RetriesPolicyProvider {
            override fun getRetriesPolicy() = RetryPolicyConfig(maxRetriesCount = 2, retriesTimeoutMs = 1)
        }
        val ssl = module.provideSslContentCreator(Environment.PROD)
        val connectionInterceptor = NetworkConnectionInterceptor(connection, retries)
        val clients = mapOf(
            OkHttpClientKey.Authorization.YES to module.provideAuthOkHttpClient(
                ssl, AuthInterceptor(authFacade), SessionIdInterceptor(sessionId), FormIdInterceptor(formIdHolder),
                VersionInterceptor(context), connectionInterceptor,
            ),
            OkHttpClientKey.Authorization.NO to module.provideNoAuthOkHttpClient(
                ssl, SessionIdInterceptor(sessionId), FormIdInterceptor(formIdHolder), VersionInterceptor(context),
                connectionInterceptor,
            ),
        )
        NetworkFacade(
            DefaultCoroutineDispatchers(),
            mapOf(
                NetworkName.Pay to module.ypayNetwork(YPayNetwork(module.providePayApiBaseUrl(Environment.PROD), clients, serializer)),
                NetworkName.Trust to module.trustNetwork(TrustNetwork(module.provideTrustApiBaseUrl(Environment.PROD), clients, serializer)),
                NetworkName.MobPayment to module.mobilePaymentNetwork(
                    MobilePaymentNetwork(module.provideMobilePaymentApiBaseUrl(Environment.PROD), clients, serializer),
                ),
            ),
            authFacade,
        )
    }

    private val logger = BaseRequestsLogger(object : Metrica() {
        override fun send(event: Event) { events += event.name }
        override fun sendError(rtmError: RtmError) { events += "error ${rtmError.errorTypeName}" }
    })
    private val payApi by lazy { YPayApiImpl(networkFacade, logger, polling, serializer) }

    private fun pointAt(url: String) = System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, url)

    @After
    fun tearDown() {
        System.clearProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY)
        backend.shutdown()
    }

    @Test
    fun `pay api reads the user and orders, and maps an expired order to its error`() = runBlocking {
        pointAt(backend.url)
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
        pointAt(backend.url)
        backend.setUser(uid = 7, name = "Ann")
        authFacade.login(OAuthToken("token-1"))
        val trust = module.provideTrustEnvironment(Environment.PROD)
        val trustApi = TrustApiImpl(networkFacade, logger, serializer, polling)
        val mobileApi = MobilePaymentApiImpl(networkFacade, logger, serializer)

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
        assertEquals(formIdHolder.getFormId()?.value, sent.getHeader("x-pay-form-id"))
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
