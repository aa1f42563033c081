/*
 * Turns one remote config sync into an analytics event and sends it through the MetricaReporter;
 * nothing is kept between calls.
 */
package com.yandex.pay.inapps.data.remoteconfig.metrica

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.MetricaReporter
import javax.inject.Inject

/**
 * Reports remote config syncs to analytics.
 */
internal class RemoteConfigReporter @Inject constructor(
    private val metricaReporter: MetricaReporter
) {

    fun sendSyncTime(syncTimeMs: Long, isSuccess: Boolean) {
        metricaReporter.send(SyncTimeEvent(syncTimeMs, isSuccess))
    }

    private class SyncTimeEvent(syncTimeMs: Long, isSuccess: Boolean) : Event() {
        override val name: String = "remote_config_sync"
        override val description: String = "Время синхронизации удалённой конфигурации"
        /**
         * Both values go as strings: a failed 1250 ms sync sends "1250" and "false".
         */
        override val additionalParams: Map<String, String> = mapOf(
            "sync_time" to syncTimeMs.toString(),
            "sync_success" to isSuccess.toString()
        )
    }
}
