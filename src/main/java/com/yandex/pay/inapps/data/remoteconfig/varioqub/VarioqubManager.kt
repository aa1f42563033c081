/*
 * Fetches per-merchant remote configuration through the process-wide Varioqub client and caches
 * the parsed result. Construction initialises Varioqub with a client ID chosen by build flavour,
 * plus the stub adapter. getConfig serialises callers with a mutex. On a cache miss it runs a
 * fixed sequence on the shared Varioqub state: clear client features, set features for the SDK,
 * host app and merchant, fetch with retries, activate, then read typed values into a
 * RemoteConfigData. Only successful fetches are cached.
 */
package com.yandex.pay.inapps.data.remoteconfig.varioqub

import android.content.Context
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmountOrNull
import com.yandex.pay.inapps.core.utils.ext.DebugLog
import com.yandex.pay.inapps.core.utils.ext.isInternalBuild
import com.yandex.pay.inapps.core.utils.ext.isReleaseBuild
import com.yandex.pay.inapps.data.remoteconfig.BuildConfig
import com.yandex.pay.inapps.data.remoteconfig.RemoteConfigProvider
import com.yandex.pay.inapps.data.remoteconfig.model.BannerData
import com.yandex.pay.inapps.data.remoteconfig.model.FeatureTogglesData
import com.yandex.pay.inapps.data.remoteconfig.model.RemoteConfigData
import com.yandex.pay.inapps.data.remoteconfig.model.RetriesData
import com.yandex.pay.inapps.data.remoteconfig.model.WebViewPaymentData
import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handler for getting data from the remote config via Varioqub
 */
internal class VarioqubManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : RemoteConfigProvider {

    /**
     * Guards configsMap and the whole clear-set-fetch-activate-read sequence, because client
     * features and the active config live in the single Varioqub instance. Without it, two
     * merchants fetched concurrently could mix their features and values.
     */
    private val mutex = Mutex()
    /**
     * Cache keyed by merchant ID. Entries are added only after a successful sync and never
     * removed, so after one success a merchant is not fetched again by this instance.
     */
    private val configsMap = mutableMapOf<String, RemoteConfigData>()

    /**
     * Picks one of four client IDs from two flags. For example, an internal non-release build gets
     * VARIOQUB_CLIENT_ID_INTERNAL_DEBUG, and an external release build gets
     * VARIOQUB_CLIENT_ID_EXTERNAL_PROD.
     */
    init {
        val varioqubSettings = VarioqubSettings.Builder(
            when {
                isInternalBuild -> {
                    if (isReleaseBuild) {
                        VARIOQUB_CLIENT_ID_INTERNAL_PROD
                    } else {
                        VARIOQUB_CLIENT_ID_INTERNAL_DEBUG
                    }
                }

                else -> {
                    if (isReleaseBuild) {
                        VARIOQUB_CLIENT_ID_EXTERNAL_PROD
                    } else {
                        VARIOQUB_CLIENT_ID_EXTERNAL_DEBUG
                    }
                }
            }
        )
            .withThrottleInterval(VARIOQUB_NO_THROTTLING)
            .build()
        // Registers the stub adapter, so Varioqub receives empty device and user IDs from it.
        Varioqub.init(varioqubSettings, VarioqubAdapter(), context)
    }

    /**
     * Returns the cached config for merchantId or fetches one. When every fetch attempt fails it
     * returns null, and that null is not cached, so the next call for the same merchant tries
     * again.
     */
    override suspend fun getConfig(merchantId: String): RemoteConfigData? =
        mutex.withLock {
            configsMap[merchantId] ?: run {
                DebugLog.d(TAG, "Download config for merchantID = $merchantId")
                // Features set for a previously fetched merchant are removed first, so they are
                // not still present when this merchant's features are put.
                clearCurrentFeatures()
                setNewFeatures(merchantId)
                val isSyncedSuccessfully = syncConfig()
                if (isSyncedSuccessfully) {
                    // Runs only after a successful fetch, and before getConfigData reads values
                    // from Varioqub.
                    activateCurrentConfig()
                    return@run getConfigData()
                        .also {
                            configsMap[merchantId] = it
                        }
                } else null
            }
        }

    private fun clearCurrentFeatures() {
        Varioqub.clearClientFeatures()
    }

    /**
     * Puts the internal-build flag, SDK version string, host package name and merchant ID as
     * client features, set before syncConfig so the following fetch runs with them.
     */
    private fun setNewFeatures(merchantId: String) {
        Varioqub.run {
            putClientFeature(
                CLIENT_FEATURE_KEY_IS_INTERNAL,
                BuildConfig.IS_INTERNAL.toString()
            )
            putClientFeature(
                CLIENT_FEATURE_KEY_SDK_VERSION,
                "1.1.0"
            )
            putClientFeature(
                CLIENT_FEATURE_KEY_HOST_APP_PACKAGE,
                context.applicationContext.packageName
            )
            putClientFeature(
                CLIENT_FEATURE_KEY_MERCHANT_ID,
                merchantId
            )
        }
    }

    /**
     * Wraps the callback-based fetchConfig in a suspend call and tries up to RETRY_ATTEMPTS times,
     * stopping at the first success. An error then a success ends after two attempts and returns
     * true, while three errors return false. Retries follow at once, with no delay between them.
     */
    private suspend fun syncConfig(): Boolean {
        var attempts = 0
        var isSyncedSuccessfully = false
        while (attempts < RETRY_ATTEMPTS && !isSyncedSuccessfully) {
            isSyncedSuccessfully = suspendCancellableCoroutine { continuation ->
                Varioqub.fetchConfig(
                    object : OnFetchCompleteListener {
                        override fun onError(message: String, error: FetchError) {
                            DebugLog.d(TAG, "Config fetching error ($error) with message: $message")
                            // Resumes only while the continuation is still active, so a callback
                            // arriving after cancellation, or a second callback, does not resume
                            // it again.
                            continuation.takeIf { it.isActive }?.resume(false)
                        }

                        override fun onSuccess() {
                            DebugLog.d(TAG, "Config fetching success")
                            continuation.takeIf { it.isActive }?.resume(true)
                        }
                    }
                )
            }
            ++attempts
        }
        return isSyncedSuccessfully
    }

    /**
     * Each field is read on its own, so a missing or unparsable key yields null for that field
     * rather than failing the whole object.
     */
    private fun getConfigData(): RemoteConfigData {
        return RemoteConfigData(
            webViewPaymentData = getWebViewPaymentData(),
            featureTogglesData = getFeatureTogglesData(),
            bannerData = getBannerData(),
            retriesData = getRetriesData()
        )
    }

    private fun getWebViewPaymentData(): WebViewPaymentData {
        return WebViewPaymentData(
            forceWebViewPayment = Varioqub.getBooleanOrNull(REMOTE_CONFIG_FORCE_WEBVIEW_PAYMENT),
            webViewUserAgent = Varioqub.getStringOrNull(REMOTE_CONFIG_WEBVIEW_USER_AGENT),
            webViewClientID = Varioqub.getStringOrNull(REMOTE_CONFIG_WEBVIEW_CLIENT_ID),
            webViewContractVersion = Varioqub.getStringOrNull(REMOTE_CONFIG_WEBVIEW_CONTRACT_VERSION)
        )
    }

    private fun getFeatureTogglesData(): FeatureTogglesData {
        return FeatureTogglesData(
            isUserSbpTokensEnabled = Varioqub.getBooleanOrNull(REMOTE_CONFIG_BANK_PAYMENT_TOKENS_ENABLED_KEY),
            isTrialToggleFeatureEnabled = Varioqub.getBooleanOrNull(REMOTE_CONFIG_TRIAL_TOGGLE_FEATURE),
            isSplitDiscountEnabled = Varioqub.getBooleanOrNull(REMOTE_CONFIG_USER_DISCOUNT_SPLIT),
            isCashbackV2FeatureEnabled = Varioqub.getBooleanOrNull(REMOTE_CONFIG_CASHBACK_V2_ENABLED_KEY)
        )
    }

    private fun getBannerData(): BannerData {
        // The price string goes through toFinancialAmountOrNull, so a price that does not parse
        // becomes null.
        return BannerData(
            bannerTrialPeriod = Varioqub.getLongOrNull(REMOTE_CONFIG_BANNER_TRIAL_PERIOD),
            bannerPlusPrice = Varioqub.getStringOrNull(REMOTE_CONFIG_BANNER_PLUS_PRICE)
                ?.toFinancialAmountOrNull(),
            bannerBonusPoints = Varioqub.getLongOrNull(REMOTE_CONFIG_BANNER_BONUS_POINTS),
            bannerWithoutCardCashback = Varioqub.getStringOrNull(REMOTE_CONFIG_BANNER_WITHOUT_CARD_CASHBACK),
            bannerOtherCashback = Varioqub.getStringOrNull(REMOTE_CONFIG_BANNER_OTHER_CASHBACK)
        )
    }

    /**
     * Both values are parsed as Long, and the retry count is then converted to Int.
     */
    private fun getRetriesData(): RetriesData {
        return RetriesData(
            timeoutMs = Varioqub.getLongOrNull(REMOTE_CONFIG_RETRIES_TIMEOUT),
            retriesCount = Varioqub.getLongOrNull(REMOTE_CONFIG_MAX_RETRIES)?.toInt()
        )
    }

    private fun activateCurrentConfig() {
        Varioqub.activateConfig()
    }

    /**
     * Accepts only the exact strings true and false, so TRUE or 1 gives null. Any exception thrown
     * by getValue also becomes null.
     */
    private fun Varioqub.getBooleanOrNull(key: String): Boolean? = runCatching {
        getValue(key)?.value?.toBooleanStrictOrNull()
    }.getOrNull()

    private fun Varioqub.getStringOrNull(key: String): String? = runCatching {
        getValue(key)?.value
    }.getOrNull()

    /**
     * Parses with toLongOrNull, so 30000 gives 30000L while 3.5 or an empty value gives null.
     */
    private fun Varioqub.getLongOrNull(key: String): Long? = runCatching {
        getValue(key)?.value?.toLongOrNull()
    }.getOrNull()

    companion object {
        const val TAG = "RemoteConfig"
        // Maximum number of fetchConfig calls per getConfig cache miss.
        const val RETRY_ATTEMPTS = 3
        // Shared with VarioqubAdapter as its name and identifier values.
        const val EMPTY_STRING = ""

        const val CLIENT_FEATURE_KEY_IS_INTERNAL = "is_internal"
        const val CLIENT_FEATURE_KEY_HOST_APP_PACKAGE = "host_app_package"
        const val CLIENT_FEATURE_KEY_MERCHANT_ID = "merchant_id"
        const val CLIENT_FEATURE_KEY_SDK_VERSION = "sdk_version"

        // Keys read by the getConfigData helpers. A key absent from the activated config leaves
        // its field null.
        const val REMOTE_CONFIG_FORCE_WEBVIEW_PAYMENT = "force_webview_payment"
        const val REMOTE_CONFIG_WEBVIEW_USER_AGENT = "webview_user_agent"
        const val REMOTE_CONFIG_WEBVIEW_CLIENT_ID = "webview_client_id"
        const val REMOTE_CONFIG_WEBVIEW_CONTRACT_VERSION = "webview_contract_version"
        const val REMOTE_CONFIG_BANNER_TRIAL_PERIOD = "banner_trial_period"
        const val REMOTE_CONFIG_BANNER_PLUS_PRICE = "banner_plus_price"
        const val REMOTE_CONFIG_BANNER_BONUS_POINTS = "banner_bonus_points"
        const val REMOTE_CONFIG_BANNER_WITHOUT_CARD_CASHBACK =
            "banner_without_card_cashback"
        const val REMOTE_CONFIG_BANNER_OTHER_CASHBACK = "banner_other_cashback"
        const val REMOTE_CONFIG_RETRIES_TIMEOUT = "retry_policy_timeout_ms"
        const val REMOTE_CONFIG_MAX_RETRIES = "retry_policy_max_retries"
        const val REMOTE_CONFIG_BANK_PAYMENT_TOKENS_ENABLED_KEY =
            "user_bank_payment_tokens_enabled"
        const val REMOTE_CONFIG_TRIAL_TOGGLE_FEATURE =
            "feature_trial_and_toggle"
        const val REMOTE_CONFIG_USER_DISCOUNT_SPLIT =
            "feature_user_discount_split"

        const val REMOTE_CONFIG_CASHBACK_V2_ENABLED_KEY =
            "feature_cashback_v2_enabled"

        // Passed to withThrottleInterval in the init block.
        const val VARIOQUB_NO_THROTTLING = 1L
        const val VARIOQUB_CLIENT_ID_INTERNAL_PROD = "appmetrica.YOUR_INTERNAL_PROD_APP_ID"
        const val VARIOQUB_CLIENT_ID_INTERNAL_DEBUG = "appmetrica.YOUR_INTERNAL_DEBUG_APP_ID"
        const val VARIOQUB_CLIENT_ID_EXTERNAL_PROD = "appmetrica.YOUR_EXTERNAL_PROD_APP_ID"
        const val VARIOQUB_CLIENT_ID_EXTERNAL_DEBUG = "appmetrica.YOUR_EXTERNAL_DEBUG_APP_ID"
    }
}
