package com.yandex.pay.inapps.core.network

import android.content.Context
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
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
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.emptyFlow

/**
 * The session's network stack joined by hand as SessionNetworkModule joins it: real OkHttp clients
 * with the session, form, version, auth and connectivity interceptors, the three networks and APIs,
 * all pointed at [backendUrl] through the library's local-backend setting.
 */
internal class TestNetworkStack(
    context: Context,
    authFacade: IAuthFacade,
    dispatchers: CoroutineDispatchers,
    metrica: Metrica,
    backendUrl: String,
    isNetworkAvailable: () -> Boolean = { true },
) {
    private val module = SessionNetworkModule()
    private val serializer = KotlinSerializer()
    private val polling = PollingOptions(10.milliseconds, 5.seconds)

    val formIdHolder = FormIdHolder(FormIdGenerator(SESSION_ID)).apply { onFormStarted() }
    val trustEnvironment = module.provideTrustEnvironment(Environment.PROD)

    private val networkFacade: NetworkFacade = run {
        System.setProperty(SessionNetworkModule.LOCAL_BACKEND_URL_PROPERTY, backendUrl)
        val connection = object : NetworkConnection {
            override fun isNetworkAvailable() = isNetworkAvailable()
            override val state = emptyFlow<NetworkConnection.State>()
        }
        val retries = object : RetriesPolicyProvider {
            override fun getRetriesPolicy() = RetryPolicyConfig(maxRetriesCount = 2, retriesTimeoutMs = 1)
        }
        val ssl = module.provideSslContentCreator(Environment.PROD)
        val session = SessionIdInterceptor(SESSION_ID)
        val form = FormIdInterceptor(formIdHolder)
        val version = VersionInterceptor(context)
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

    companion object {
        val SESSION_ID = SessionId("session-1")
    }
}
