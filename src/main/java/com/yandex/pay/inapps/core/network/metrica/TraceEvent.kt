/*
 * Builds a trace event named "trace_event_" plus the trace name, with start time, end time, total
 * time and the success flag stored as string parameters.
 */
package com.yandex.pay.inapps.core.network.metrica

import com.yandex.pay.inapps.core.analytics.api.Event

internal class TraceEvent(
    traceName: String,
    begTime: Long,
    endTime: Long,
    success: Boolean
) : Event() {

    override val name: String = "trace_event_$traceName"
    override val description: String = "Информация о трейсинге определенного флоу"
    /**
     * trace_total is the end time minus the start time, so 1000 and 1250 give "250".
     */
    override val additionalParams: Map<String, String> = mapOf(
        "trace_start" to begTime.toString(),
        "trace_end" to endTime.toString(),
        "trace_total" to (endTime - begTime).toString(),
        "trace_success" to success.toString()
    )
}
