package com.yandex.pay.inapps.data.rum

import com.yandex.pay.inapps.core.analytics.api.MetricaUid
import com.yandex.pay.inapps.core.analytics.api.RumReporter
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.DebugLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The monitoring service itself is not part of this library: the user's id is written to the debug
 * log, off the caller's thread.
 */
class RumReporterImpl @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
) : RumReporter {

    private val scope = CoroutineScope(coroutineDispatchers.io)

    override fun setUid(uid: MetricaUid) {
        scope.launch { DebugLog.d(TAG, "uid=${uid.value}") }
    }

    private companion object {
        const val TAG = "Rum"
    }
}
