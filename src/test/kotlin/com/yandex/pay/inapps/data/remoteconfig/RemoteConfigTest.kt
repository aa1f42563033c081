/*
 * Tests remote config from the class-loader resource it is read from up to the values the app
 * uses. Source serves that resource's text, counts reads and can fail a set number of them. The
 * manager reads through a context whose class loader is a Source, and RemoteConfigImpl wraps such
 * a manager. The tests trace retries and per-name caching in the manager, the mapping of raw
 * values to config models with their defaults, the state after a failed sync, and the retry policy
 * the network interceptor takes from the config.
 */
package com.yandex.pay.inapps.data.remoteconfig

import android.content.Context
import android.content.ContextWrapper
import com.yandex.pay.inapps.core.analytics.MetricaReporterImpl
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.interceptor.NetworkConnectionInterceptor
import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig
import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig.SyncState
import com.yandex.pay.inapps.core.remoteconfig.models.CashbackV2Config
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SbpConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SuccessBannerConfig
import com.yandex.pay.inapps.core.remoteconfig.models.TrialToggleFeatureConfig
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes
import com.yandex.pay.inapps.data.remoteconfig.metrica.RemoteConfigReporter
import com.yandex.pay.inapps.data.remoteconfig.varioqub.VarioqubManager
import java.io.InputStream
import kotlin.test.assertFailsWith
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /** The remote-config source as the context's class loader serves it: null, or a failing read, is "not found". */
    private class Source(var json: String?) : ClassLoader(null) {
        /**
         * Counts every lookup, failed or not, so a test can tell a fetch from a cache hit.
         */
        var reads = 0
        /**
         * While above zero, each read returns null and counts it down.
         */
        var failuresLeft = 0

        override fun getResourceAsStream(name: String): InputStream? {
            reads++
            if (failuresLeft > 0) return null.also { failuresLeft-- }
            return json?.byteInputStream()
        }
    }

    private fun managerReading(source: Source) = VarioqubManager(
        object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Routes the manager's resource reads through the given Source.
            override fun getClassLoader(): ClassLoader = source
        }
    )

    private fun remoteConfig(json: String?): RemoteConfig {
        val context: Context = RuntimeEnvironment.getApplication()
        return RemoteConfigImpl(
            RemoteConfigDependencies("merchant"),
            DefaultCoroutineScopes(DefaultCoroutineDispatchers()),
            managerReading(Source(json)),
            RemoteConfigReporter(MetricaReporterImpl(context)),
        )
    }

    @Test
    fun `a fetch puts the merchant's client features, retries up to three times and caches only a success`() = runBlocking {
        // The top-level retry count is 1, while under client_features.merchant_id a has 2 and b
        // has 3, and c has no entry.
        val source = Source(
            """{"values": {"retry_policy_max_retries": 1},
                "client_features": {"merchant_id": {"a": {"retry_policy_max_retries": 2}, "b": {"retry_policy_max_retries": 3}}}}"""
        )
        val manager = managerReading(source)

        // Two failed reads and then a success give a's value 2 after three reads.
        source.failuresLeft = 2
        assertEquals(2, manager.getConfig("a")?.retriesData?.retriesCount)
        assertEquals(3, source.reads)
        // b is not cached by a's fetch and costs its own read, the fourth.
        assertEquals(3, manager.getConfig("b")?.retriesData?.retriesCount)

        source.failuresLeft = 3
        assertNull(manager.getConfig("c"))
        // Reads five to seven all fail, so the manager stops after three tries and returns null.
        assertEquals(7, source.reads)
        // The failed c was not cached, so this makes an eighth read and, with no c entry, falls
        // back to the top-level 1.
        assertEquals(1, manager.getConfig("c")?.retriesData?.retriesCount)

        source.json = null
        // With the source now empty, a still returns 2 and no read is added, because a's success
        // was cached.
        assertEquals(2, manager.getConfig("a")?.retriesData?.retriesCount)
        assertEquals(8, source.reads)
    }

    @Test
    fun `values read map to the config models and fall back to the models' defaults`() = runBlocking {
        val config = remoteConfig(
            """{"values": {"force_webview_payment": true, "feature_trial_and_toggle": "TRUE",
                "user_bank_payment_tokens_enabled": "true", "banner_trial_period": "1.5", "banner_bonus_points": 150,
                "banner_plus_price": "199.90", "retry_policy_max_retries": 5, "retry_policy_timeout_ms": "30s"}}"""
        )
        config.synced {
            assertTrue(webViewPaymentConfig.forceWebViewPayment)
            assertEquals("1.0.0", webViewPaymentConfig.webViewContractVersion)
            // Although the raw value is "TRUE", the trial toggle is still expected to be false.
            assertEquals(TrialToggleFeatureConfig(false), trialToggleFeatureConfig)
            assertEquals(SbpConfig(true), sbpConfig)
            assertEquals(CashbackV2Config(false), cashbackV2Config)
            assertEquals(SuccessBannerConfig(7, "199.90".toFinancialAmount(), 150, "15", "1"), successBannerConfig)
            // Max retries 5 is read, but "30s" is not a number, so the second field keeps its
            // default of 500.
            assertEquals(RetryPolicyConfig(5, 500), retryPolicyConfig)
        }
    }

    @Test
    fun `a failed sync leaves the toggles unknown and the values at their defaults`() = runBlocking {
        // With a null source nothing is found, so the sync fails.
        remoteConfig(null).synced {
            assertEquals(SyncState.Failed, syncState.value)
            // Toggles with no value stay null rather than false, while plain values keep their
            // defaults: RetryPolicyConfig(3, 500) and a plus price of 299.
            assertNull(sbpConfig)
            assertEquals(RetryPolicyConfig(3, 500), retryPolicyConfig)
            assertEquals("299".toFinancialAmount(), successBannerConfig.plusPrice)
        }
    }

    @Test
    fun `the network interceptor retries as the config says`() = runBlocking {
        // Two retries and a timeout of 1 keep the test short.
        val config = remoteConfig("""{"values": {"retry_policy_max_retries": 2, "retry_policy_timeout_ms": 1}}""")
        config.synced { }
        var checks = 0
        val offline = object : NetworkConnection {
            // The connection always reports offline and counts how often the interceptor asks.
            override fun isNetworkAvailable(): Boolean = false.also { checks++ }
            override val state = emptyFlow<NetworkConnection.State>()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(NetworkConnectionInterceptor(offline, BoltRetriesPolicyProvider(config)))
            .build()

        assertFailsWith<NetworkException.MissingNetworkException> {
            client.newCall(Request.Builder().url("http://localhost/").build()).execute()
        }
        // With max retries 2, the interceptor checks the connection twice before throwing
        // MissingNetworkException.
        assertEquals(2, checks)
    }
}
