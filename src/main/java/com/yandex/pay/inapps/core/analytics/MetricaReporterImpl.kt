package com.yandex.pay.inapps.core.analytics

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.MetricaReporter
import com.yandex.pay.inapps.core.analytics.api.MetricaUid
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.analytics.mappers.getErrorTitle
import com.yandex.pay.inapps.core.utils.ext.DebugLog
import javax.inject.Inject

/**
 * The analytics service itself is not part of this library: events and errors go to the debug log,
 * tagged with the host application and the signed-in user.
 */
class MetricaReporterImpl @Inject constructor(
    private val context: Context,
) : MetricaReporter, MetricaUidProvider {

    override fun send(event: Event) {
        val complex = event.additionalParamsComplex?.unWrapArgs()
        DebugLog.d(TAG, "${context.packageName} uid=${uid?.value} event ${event.name} ${event.additionalParams} ${complex ?: ""}")
    }

    override fun sendError(rtmError: RtmError) {
        DebugLog.d(TAG, "${context.packageName} uid=${uid?.value} error ${rtmError.getErrorTitle()}")
    }

    override fun provideUserUid(uid: MetricaUid) {
        MetricaReporterImpl.uid = uid
    }

    private companion object {
        const val TAG = "Metrica"

        // Shared by every instance, so the uid reaches the reporter whichever binding provided it.
        @Volatile
        var uid: MetricaUid? = null
    }
}
