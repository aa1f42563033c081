package com.yandex.pay.inapps.base

import android.content.Context
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.api.MerchantName
import com.yandex.pay.inapps.base.core.repositories.cards.BankLogosRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.base.network.converters.AuthMethodConverter
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.base.network.converters.CardConverter
import com.yandex.pay.inapps.base.network.converters.UserSettingsConverter
import com.yandex.pay.inapps.base.network.converters.YaBankConverter
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetBankLogosUseCase
import com.yandex.pay.inapps.base.network.usecases.cards.BackendGetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserDetailsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendGetUserSettingsUseCase
import com.yandex.pay.inapps.base.network.usecases.user.BackendUpdateUserSettingsUseCase
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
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
import com.yandex.pay.inapps.core.network.interceptor.AuthInterceptor
import com.yandex.pay.inapps.core.network.interceptor.FormIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor
import com.yandex.pay.inapps.core.network.interceptor.SessionIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.VersionInterceptor
import com.yandex.pay.inapps.core.network.metrica.BaseRequestsLogger
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.serializer.kotlin.KotlinSerializer
import com.yandex.pay.inapps.core.network.session.FormIdGenerator
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import com.yandex.pay.inapps.core.network.tools.NetworkDrawableLoader
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider
import com.yandex.pay.inapps.stubs.backend.BackendStandIn
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking

/**
 * The session's network stack and the base repositories and use cases, joined by hand as the
 * session's modules join them, against the backend stand-in. Main work runs unconfined, so tests
 * may block the (Robolectric) main thread.
 */
internal class BaseGraph(val context: Context) {

    val backend = BackendStandIn().apply { start() }
    val events = mutableListOf<String>()
    val token = OAuthToken("token-1")
    val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), null)

    val metrica = object : Metrica() {
        override fun send(event: Event) { events += event.name }
        override fun sendError(rtmError: RtmError) { events += "error ${rtmError.errorTypeName}" }
    }
    val dispatchers = object : CoroutineDispatchers {
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    val scopes = DefaultCoroutineScopes(dispatchers)
    val authFacade = AuthFacadeImpl(
        AuthTokenRepositoryImpl(AuthTokenMemoryCache(), AuthTokenFileCache(context.getSharedPreferences("auth", Context.MODE_PRIVATE))),
    )

    private val module = SessionNetworkModule()
    private val serializer = KotlinSerializer()
    private val polling = PollingOptions(10.milliseconds, 5.seconds)
    val trust = module.provideTrustEnvironment(Environment.PROD)

    private val networkFacade: NetworkFacade = run {
        System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, backend.url)
        val sessionId = SessionId("session-1")
        val formIdHolder = FormIdHolder(FormIdGenerator(sessionId)).apply { onFormStarted() }
        val connection = object : NetworkConnection {
            override fun isNetworkAvailable() = true
            override val state = emptyFlow<NetworkConnection.State>()
        }
        val retries = object : RetriesPolicyProvider {
            override fun getRetriesPolicy() = RetryPolicyConfig(maxRetriesCount = 1, retriesTimeoutMs = 1)
        }
        val ssl = module.provideSslContentCreator(Environment.PROD)
        val (session, form, version) = Triple(SessionIdInterceptor(sessionId), FormIdInterceptor(formIdHolder), VersionInterceptor(context))
        val clients = mapOf(
            OkHttpClientKey.Authorization.YES to module.provideAuthOkHttpClient(
                ssl, AuthInterceptor(authFacade), session, form, version, NetworkConnectionInterceptor(connection, retries),
            ),
            OkHttpClientKey.Authorization.NO to module.provideNoAuthOkHttpClient(
                ssl, session, form, version, NetworkConnectionInterceptor(connection, retries),
            ),
        )
        NetworkFacade(
            dispatchers,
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
    private val logger = BaseRequestsLogger(metrica)
    val payApi = YPayApiImpl(networkFacade, logger, polling, serializer)
    val trustApi = TrustApiImpl(networkFacade, logger, serializer, polling)
    val mobileApi = MobilePaymentApiImpl(networkFacade, logger, serializer)

    val cardConverter = CardConverter(AuthMethodConverter(), YaBankConverter())
    val defaultPaymentMethodRepository = DefaultUserPaymentMethodRepository()
    val bankLogosRepository = BankLogosRepository(
        scopes, GetBankLogosUseCase(BackendGetBankLogosUseCase(dispatchers, BankLogosConverter(), payApi)),
    )
    val paymentMethodsRepository = UserPaymentMethodsRepository(
        scopes, GetUserPaymentMethodsUseCase(BackendGetUserPaymentMethodsUseCase(dispatchers, cardConverter, payApi)), bankLogosRepository,
    )
    val userSettingsRepository = UserSettingsRepository(
        scopes, GetUserSettingsUseCase(BackendGetUserSettingsUseCase(dispatchers, UserSettingsConverter(), payApi)),
    )
    val updateUserSettings = UpdateUserSettingsUseCase(BackendUpdateUserSettingsUseCase(dispatchers, payApi, UserSettingsConverter()))
    val requestUserDetails = RequestUserDetailsUseCase(
        BackendGetUserDetailsUseCase(dispatchers, payApi, NetworkDrawableLoader(context, dispatchers)),
    )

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
