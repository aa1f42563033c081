/*
 * Holds the remote configuration fetched once for the merchant ID from the injected dependencies,
 * and turns it into typed config objects for callers. Construction starts the fetch in the app
 * scope. The fetch moves the sync state from Initial to Loading and then to Finished or Failed,
 * and it stores the data only on success. Getters read the shared configData field. Feature-toggle
 * configs return null until the state is Finished, while webview, retry and banner configs fall
 * back to built-in defaults whenever the data or a single field is absent. Callers that need
 * fetched values can suspend in synced until the sync finishes.
 */
package com.yandex.pay.inapps.data.remoteconfig

import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig
import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig.SyncState
import com.yandex.pay.inapps.core.remoteconfig.models.CashbackV2Config
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SbpConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SuccessBannerConfig
import com.yandex.pay.inapps.core.remoteconfig.models.TrialToggleFeatureConfig
import com.yandex.pay.inapps.core.remoteconfig.models.UserDiscountConfig
import com.yandex.pay.inapps.core.remoteconfig.models.WebViewPaymentConfig
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import com.yandex.pay.inapps.core.utils.ext.DebugLog
import com.yandex.pay.inapps.data.remoteconfig.metrica.RemoteConfigReporter
import com.yandex.pay.inapps.data.remoteconfig.model.RemoteConfigData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RemoteConfigImpl @Inject constructor(
    remoteConfigDependencies: RemoteConfigDependencies,
    private val coroutineScopes: CoroutineScopes,
    private val configProvider: RemoteConfigProvider,
    private val metricaReporter: RemoteConfigReporter
) : RemoteConfig {

    /**
     * Starts at Initial and only sync changes it; callers see it read-only through syncState.
     */
    private val configSyncState: MutableStateFlow<SyncState> =
        MutableStateFlow(SyncState.Initial)

    /**
     * It is written from the app-scope coroutine and read by getters on any thread, hence
     * Volatile. It stays null until a fetch succeeds, and remains null after a failure.
     */
    @Volatile
    private var configData: RemoteConfigData? = null

    override val syncState: StateFlow<SyncState>
        get() = configSyncState

    /**
     * The fetch begins as soon as the object is built, so syncState may already be Loading by the
     * time a caller first reads it.
     */
    init {
        sync(remoteConfigDependencies.merchantId)
    }

    /**
     * Suspends until the first state whose isSyncFinished is true, then runs the config block on
     * this instance. If that state is already current, first returns at once because a StateFlow
     * replays its current value.
     */
    override suspend fun <T> synced(config: RemoteConfig.() -> T): T {
        syncState.filter { it.isSyncFinished }.first()
        return config()
    }

    override val webViewPaymentConfig: WebViewPaymentConfig
        get() {
            // Each field falls back on its own, so a partly filled webViewPaymentData mixes
            // fetched and default values.
            val forceWebViewPayment = configData?.webViewPaymentData?.forceWebViewPayment ?: false
            val webViewUserAgent = configData?.webViewPaymentData?.webViewUserAgent ?: "PaySDK"
            val webViewClientID =
                configData?.webViewPaymentData?.webViewClientID ?: "com.yandex.paysdk.redirect.client.id"
            val webViewContractVersion =
                configData?.webViewPaymentData?.webViewContractVersion ?: "1.0.0"

            return WebViewPaymentConfig(forceWebViewPayment, webViewUserAgent, webViewClientID, webViewContractVersion)
        }

    override val trialToggleFeatureConfig: TrialToggleFeatureConfig?
        get() {
            // Returns null rather than a default while Initial, Loading or Failed, so callers can
            // tell an unknown toggle from a disabled one; once Finished, a missing toggle reads as
            // false.
            return if (syncState.value == SyncState.Finished) {
                val isTrialToggleEnabled = configData?.featureTogglesData?.isTrialToggleFeatureEnabled ?: false
                TrialToggleFeatureConfig(isTrialToggleEnabled)
            } else {
                null
            }
        }

    override val userDiscountConfig: UserDiscountConfig?
        get() {
            return if (syncState.value == SyncState.Finished) {
                val isSplitDiscountEnabled = configData?.featureTogglesData?.isSplitDiscountEnabled ?: false
                UserDiscountConfig(isSplitDiscountEnabled)
            } else {
                null
            }
        }

    override val retryPolicyConfig: RetryPolicyConfig
        get() {
            // Without fetched data this yields 3 retries and a 500 ms timeout, the same values
            // TokenRetriesPolicyProvider always returns.
            val timeoutMs = configData?.retriesData?.timeoutMs ?: RETRIES_TIMEOUT_MS_DEFAULT
            val retriesCount = configData?.retriesData?.retriesCount ?: MAX_REQUESTS_RETRIES_DEFAULT
            return RetryPolicyConfig(retriesCount, timeoutMs)
        }

    override val sbpConfig: SbpConfig?
        get() {
            return if (syncState.value == SyncState.Finished) {
                val isSbpFeatureEnabled = configData?.featureTogglesData?.isUserSbpTokensEnabled ?: false
                SbpConfig(isSbpFeatureEnabled)
            } else {
                null
            }
        }

    override val successBannerConfig: SuccessBannerConfig
        get() {
            // Defaults apply per field. For example, a banner section with only bannerTrialPeriod
            // set still gets the default price, points and cashback strings.
            val bannerTrialPeriod =
                configData?.bannerData?.bannerTrialPeriod ?: 7L
            val bannerPlusPrice =
                configData?.bannerData?.bannerPlusPrice ?: "299".toFinancialAmount()
            val bannerBonusPoints =
                configData?.bannerData?.bannerBonusPoints ?: 300L
            val bannerWithoutCardCashback =
                configData?.bannerData?.bannerWithoutCardCashback ?: "15"
            val bannerOtherCashback =
                configData?.bannerData?.bannerOtherCashback ?: "1"

            return SuccessBannerConfig(
                bannerTrialPeriod, bannerPlusPrice, bannerBonusPoints, bannerWithoutCardCashback, bannerOtherCashback
            )
        }

    override val cashbackV2Config: CashbackV2Config?
        get() {
            return if (syncState.value == SyncState.Finished) {
                val isCashbackV2Enabled = configData?.featureTogglesData?.isCashbackV2FeatureEnabled ?: false
                CashbackV2Config(isCashbackV2Enabled)
            } else {
                null
            }
        }

    // Fetches the config in the app scope, reporting sync duration and publishing the resulting state.
    private fun sync(merchantId: String) {
        coroutineScopes.appScope.launch {
            configSyncState.tryEmit(SyncState.Loading)
            // Measures wall-clock time around the provider call only. The reported flag is true
            // exactly when a config came back.
            val syncTimeStart = System.currentTimeMillis()
            val config = configProvider.getConfig(merchantId)
            val syncTimeResult = System.currentTimeMillis() - syncTimeStart
            metricaReporter.sendSyncTime(syncTimeResult, config != null)

            if (config != null) {
                // The data is stored before Finished is emitted, so a collector that sees Finished
                // reads the fetched data rather than null.
                configData = config
                configSyncState.tryEmit(SyncState.Finished)
                logCurrentConfig(config)
            } else {
                // On failure configData is left untouched and no retry is scheduled here.
                configSyncState.tryEmit(SyncState.Failed)
            }
        }
    }

    private fun logCurrentConfig(configData: RemoteConfigData) {
        DebugLog.d("RemoteConfig", "Current config (fetched): $configData")
    }

    companion object {
        const val RETRIES_TIMEOUT_MS_DEFAULT = 500L
        const val MAX_REQUESTS_RETRIES_DEFAULT = 3
    }
}
