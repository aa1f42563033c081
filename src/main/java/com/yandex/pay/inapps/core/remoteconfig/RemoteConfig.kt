/*
 * Declares the contract for remote configuration. It exposes sync progress as a StateFlow, offers
 * a suspending accessor that evaluates a selector against the config, and provides typed settings.
 * Some settings are nullable, and others always have a value.
 */
package com.yandex.pay.inapps.core.remoteconfig

import com.yandex.pay.inapps.core.remoteconfig.models.CashbackV2Config
import com.yandex.pay.inapps.core.remoteconfig.models.RetryPolicyConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SbpConfig
import com.yandex.pay.inapps.core.remoteconfig.models.SuccessBannerConfig
import com.yandex.pay.inapps.core.remoteconfig.models.TrialToggleFeatureConfig
import com.yandex.pay.inapps.core.remoteconfig.models.UserDiscountConfig
import com.yandex.pay.inapps.core.remoteconfig.models.WebViewPaymentConfig
import kotlinx.coroutines.flow.StateFlow

public interface RemoteConfig {
    /**
     * Being a StateFlow, this always holds a current phase that collectors can read or observe;
     * the implementation decides the starting phase.
     */
    public val syncState: StateFlow<SyncState>

    /**
     * Runs the lambda with this RemoteConfig as receiver and returns its result, so synced {
     * sbpConfig } yields SbpConfig?. Because it is suspend, it can only be called from a
     * coroutine.
     */
    public suspend fun <T> synced(config: RemoteConfig.() -> T): T

    public val webViewPaymentConfig: WebViewPaymentConfig
    /**
     * Nullable configs may be absent, so callers need a fallback; the non-null ones must always be
     * supplied.
     */
    public val sbpConfig: SbpConfig?
    public val userDiscountConfig: UserDiscountConfig?
    public val trialToggleFeatureConfig: TrialToggleFeatureConfig?
    public val successBannerConfig: SuccessBannerConfig
    public val cashbackV2Config: CashbackV2Config?
    public val retryPolicyConfig: RetryPolicyConfig

    public sealed interface SyncState {
        /**
         * Failed also reports true here, so this flag alone cannot tell success from failure;
         * compare with Finished for that.
         */
        public val isSyncFinished: Boolean

        public object Initial : SyncState {
            override val isSyncFinished: Boolean = false
        }

        public object Loading : SyncState {
            override val isSyncFinished: Boolean = false
        }

        public object Finished : SyncState {
            override val isSyncFinished: Boolean = true
        }

        public object Failed : SyncState {
            override val isSyncFinished: Boolean = true
        }
    }
}
