/*
 * Wires the session's networking for Dagger: each API interface is bound to its implementation,
 * each Network joins a map keyed by NetworkName, and two OkHttp clients join a map keyed by
 * whether they authorize. Both clients share one session-scoped SSLContextCreator, built from
 * whether the environment is a dev build. Base URLs for the pay, trust and mobile-payment APIs
 * come from the LOCAL_BACKEND_URL_PROPERTY system property when it is set, and otherwise from the
 * session's Environment. The Trust environment bundles a bindings key resource, a service token
 * and a fixed region id.
 */
package com.yandex.pay.inapps.core.network.di

import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.network.R
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApiBaseUrl
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentNetwork
import com.yandex.pay.inapps.core.network.api.pay.PayApiBaseUrl
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.api.pay.YPayApiImpl
import com.yandex.pay.inapps.core.network.api.pay.YPayNetwork
import com.yandex.pay.inapps.core.network.api.trust.TrustApi
import com.yandex.pay.inapps.core.network.api.trust.TrustApiBaseUrl
import com.yandex.pay.inapps.core.network.api.trust.TrustApiImpl
import com.yandex.pay.inapps.core.network.api.trust.TrustNetwork
import com.yandex.pay.inapps.core.network.common.Network
import com.yandex.pay.inapps.core.network.common.NetworkName
import com.yandex.pay.inapps.core.network.di.mapkeys.NetworkMapKey
import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey
import com.yandex.pay.inapps.core.network.interceptor.AuthInterceptor
import com.yandex.pay.inapps.core.network.interceptor.FormIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor
import com.yandex.pay.inapps.core.network.interceptor.SessionIdInterceptor
import com.yandex.pay.inapps.core.network.interceptor.VersionInterceptor
import com.yandex.pay.inapps.core.network.logger.RequestsLogger
import com.yandex.pay.inapps.core.network.metrica.BaseRequestsLogger
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.core.network.models.trust.CardBindingEncodedKey
import com.yandex.pay.inapps.core.network.models.trust.RegionId
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment
import com.yandex.pay.inapps.core.network.ssl.SSLContextCreator
import com.yandex.pay.inapps.core.network.ssl.createSSLContextCreator
import com.yandex.pay.inapps.core.network.utils.isDevBuild

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import okhttp3.OkHttpClient

@Module
public class SessionNetworkModule {

    /**
     * These API bindings are session-scoped, so within one session every consumer of YPayApi,
     * TrustApi and MobilePaymentApi receives the same instance.
     */
    @SessionScope
    @Provides
    internal fun provideYPayApi(impl: YPayApiImpl): YPayApi = impl

    @SessionScope
    @Provides
    internal fun provideTrustApi(impl: TrustApiImpl): TrustApi = impl

    @SessionScope
    @Provides
    internal fun provideMobilePaymentApi(impl: MobilePaymentApiImpl): MobilePaymentApi = impl

    @SessionScope
    @Provides
    internal fun requestsLogger(impl: BaseRequestsLogger): RequestsLogger = impl

    /**
     * Unlike the MobPayment entry below, the Pay and Trust map entries carry no scope annotation
     * in this module.
     */
    @Provides
    @IntoMap
    @NetworkMapKey(NetworkName.Pay)
    internal fun ypayNetwork(impl: YPayNetwork): Network = impl

    @Provides
    @IntoMap
    @NetworkMapKey(NetworkName.Trust)
    internal fun trustNetwork(impl: TrustNetwork): Network = impl

    @Provides
    @IntoMap
    @SessionScope
    @NetworkMapKey(NetworkName.MobPayment)
    internal fun mobilePaymentNetwork(impl: MobilePaymentNetwork): Network = impl

    /**
     * This client is for calls that need authorization, and consumers pick it from the client map
     * with Authorization.YES.
     */
    @Provides
    @SessionScope
    @IntoMap
    @OkHttpClientKey(OkHttpClientKey.Authorization.YES)
    internal fun provideAuthOkHttpClient(
        sslContextCreator: SSLContextCreator,
        authInterceptor: AuthInterceptor,
        sessionIdInterceptor: SessionIdInterceptor,
        formIdInterceptor: FormIdInterceptor,
        versionInterceptor: VersionInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient {
        // SSL settings go onto the builder first. Application interceptors then run in the order
        // they were added, so AuthInterceptor handles each request before the session id, form id,
        // version and connection interceptors do.
        return OkHttpClient.Builder()
            .apply(sslContextCreator::createSSLConfiguredClient)
            .addInterceptor(authInterceptor)
            .addInterceptor(sessionIdInterceptor)
            .addInterceptor(formIdInterceptor)
            .addInterceptor(versionInterceptor)
            .addInterceptor(networkConnectionInterceptor)
            .build()
    }

    /**
     * This is the same chain as the authorized client minus AuthInterceptor, stored under
     * Authorization.NO, so both clients still send the session, form and version data.
     */
    @Provides
    @SessionScope
    @IntoMap
    @OkHttpClientKey(OkHttpClientKey.Authorization.NO)
    internal fun provideNoAuthOkHttpClient(
        sslContextCreator: SSLContextCreator,
        sessionIdInterceptor: SessionIdInterceptor,
        formIdInterceptor: FormIdInterceptor,
        versionInterceptor: VersionInterceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .apply(sslContextCreator::createSSLConfiguredClient)
            .addInterceptor(sessionIdInterceptor)
            .addInterceptor(formIdInterceptor)
            .addInterceptor(versionInterceptor)
            .addInterceptor(networkConnectionInterceptor)
            .build()
    }

    /**
     * One creator is built per session and passed to both clients, and it is configured only by
     * the result of environment.isDevBuild().
     */
    @Provides
    @SessionScope
    internal fun provideSslContentCreator(
        environment: Environment
    ): SSLContextCreator = createSSLContextCreator(environment.isDevBuild())

    @Provides
    @SessionScope
    internal fun provideMobilePaymentApiBaseUrl(
        environment: Environment
    ): MobilePaymentApiBaseUrl {
        // A set local-backend property takes priority over every environment. Without it, SANDBOX
        // falls back to the production mobile-payment URL, because only DEV has a separate
        // address.
        val rawUrl = localBackendUrl("mobpayment") ?: when (environment) {
            Environment.DEV -> MOBPAYMENT_DEV_URL
            Environment.SANDBOX, Environment.PROD -> MOBPAYMENT_PROD_URL
        }
        return MobilePaymentApiBaseUrl(rawUrl)
    }

    @Provides
    @SessionScope
    internal fun providePayApiBaseUrl(
        environment: Environment
    ): PayApiBaseUrl {
        // Pay is the only API here with its own SANDBOX URL, so each of the three environments
        // maps to a different address.
        val rawUrl = localBackendUrl("pay") ?: when (environment) {
            Environment.DEV -> PAY_DEV_URL
            Environment.SANDBOX -> PAY_SANDBOX_URL
            Environment.PROD -> PAY_PROD_URL
        }
        return PayApiBaseUrl(rawUrl)
    }

    @Provides
    @SessionScope
    internal fun provideTrustApiBaseUrl(
        environment: Environment
    ): TrustApiBaseUrl {
        // Trust follows the same split as mobile payment: DEV has its own URL, while SANDBOX and
        // PROD share one.
        val rawUrl = localBackendUrl("trust") ?: when (environment) {
            Environment.DEV -> TRUST_DEV_URL
            Environment.SANDBOX, Environment.PROD -> TRUST_PROD_URL
        }
        return TrustApiBaseUrl(rawUrl)
    }

    @Provides
    @SessionScope
    internal fun provideTrustEnvironment(
        environment: Environment
    ): TrustEnvironment {
        // The token is chosen by the Environment value, so SANDBOX uses the same token as PROD.
        val rawServiceToken = when (environment) {
            Environment.DEV -> TRUST_SERVICE_DEV_TOKEN
            Environment.SANDBOX, Environment.PROD -> TRUST_SERVICE_PROD_TOKEN
        }
        // The bindings key resource is chosen by isDevBuild() rather than by the enum switch
        // above, so the key and the service token come from two separate checks on the
        // environment.
        return TrustEnvironment(
            CardBindingEncodedKey(
                if (environment.isDevBuild()) {
                    R.raw.yandexpay_bindings_key_stage
                } else {
                    R.raw.yandexpay_bindings_key_prod
                }
            ),
            ServiceToken(rawServiceToken),
            RegionId(REGION_ID)
        )
    }

    public companion object {

        private const val PAY_DEV_URL = "https://checkout-dev.example/"
        private const val PAY_SANDBOX_URL = "https://checkout-sandbox.example/"
        private const val PAY_PROD_URL = "https://checkout.example/"

        private const val TRUST_DEV_URL = "https://cards-dev.example/"
        private const val TRUST_PROD_URL = "https://cards.example/"

        private const val TRUST_SERVICE_DEV_TOKEN = "<TRUST_SERVICE_DEV_TOKEN>"
        private const val TRUST_SERVICE_PROD_TOKEN =
            "<TRUST_SERVICE_PROD_TOKEN>"

        private const val MOBPAYMENT_DEV_URL = "https://mobile-dev.example/"
        private const val MOBPAYMENT_PROD_URL = "https://mobile.example/"

        /**
         * This value is wrapped unchanged in RegionId for every environment.
         */
        private const val REGION_ID = 225

        /**
         * System property that points the three APIs at one backend on this machine instead (the
         * stand-in in stubs/, for tests and local runs): "<value>/pay/", "<value>/trust/" and
         * "<value>/mobpayment/".
         */
        public const val LOCAL_BACKEND_URL_PROPERTY: String = "inapps.backend.url"

        private fun localBackendUrl(api: String): String? =
            System.getProperty(LOCAL_BACKEND_URL_PROPERTY)?.let { it.trimEnd('/') + "/$api/" }
    }
}
