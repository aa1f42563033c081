package com.yandex.pay.inapps.core.network.metrica

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.MetricaReporter
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import javax.inject.Inject

/**
 * The Metrica that use cases and view models are given: events and errors go to the reporter.
 */
internal class MetricaImpl @Inject constructor(
    private val metricaReporter: MetricaReporter,
) : Metrica() {

    override fun send(event: Event) = metricaReporter.send(event)

    override fun sendError(rtmError: RtmError) = metricaReporter.sendError(rtmError)
}
