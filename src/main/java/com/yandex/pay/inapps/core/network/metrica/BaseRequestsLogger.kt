/*
 * Turns each finished network request into analytics through the injected Metrica. log inspects
 * the Result: a success becomes a RequestEvent whose name is the request name behind a fixed
 * prefix, carrying name, timestamp and duration parameters. A failure becomes an RtmError.Network
 * sent through sendError, enriched with whatever code, details and request id the exception
 * exposes. A Kotlin Result is either a success or a failure, so each call sends exactly one
 * report.
 */
package com.yandex.pay.inapps.core.network.metrica

import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.network.exceptions.NetworkCodeHolder
import com.yandex.pay.inapps.core.network.exceptions.NetworkCommonHolder
import com.yandex.pay.inapps.core.network.exceptions.NetworkRequestIdHolder
import com.yandex.pay.inapps.core.network.logger.RequestsLogger
import com.yandex.pay.inapps.core.network.request.Request
import javax.inject.Inject
import kotlin.time.Duration

internal class BaseRequestsLogger @Inject constructor(
    private val metrica: Metrica
) : RequestsLogger {

    override fun log(
        request: Request,
        responseResult: Result<*>,
        requestDuration: Duration
    ) {
        if (responseResult.isSuccess) {
            sendSuccessEvent(request, requestDuration)
        }

        responseResult.exceptionOrNull()?.let {
            sendErrorEvent(request, requestDuration, it)
        }
    }

    private fun sendSuccessEvent(request: Request, requestDuration: Duration) {
        // For a requestName of "payment", the event name becomes "network_payment".
        val eventName = EVENT_PREFIX + request.requestName
        val params = createEventParams(request, requestDuration)
        metrica.send(RequestEvent(eventName, params))
    }

    private fun sendErrorEvent(request: Request, requestDuration: Duration, error: Throwable) {
        val requestName = request.requestName
        // Each field is read only when the error implements the matching holder interface and
        // otherwise stays null. One error may implement several of them, so any combination of the
        // three can be filled.
        val code = (error as? NetworkCodeHolder)?.code
        val details = (error as? NetworkCommonHolder)?.details
        val requestId = (error as? NetworkRequestIdHolder)?.requestId

        // The original throwable is passed along as well, so the error report keeps the full
        // exception next to the extracted fields.
        val rtmError = RtmError.Network(
            requestName,
            requestDuration,
            code,
            details,
            requestId,
            error
        )
        metrica.sendError(rtmError)
    }

    private fun createEventParams(request: Request, requestDuration: Duration): Map<String, String> {
        // The timestamp is taken when log runs, which is after the request has finished, not when
        // it started.
        val timestamp = System.currentTimeMillis()
        // The duration is truncated to whole milliseconds, so 1.5 s gives "1500" and 999 µs gives
        // "0".
        return mapOf(
            EVENT_NAME_KEY to request.requestName,
            TIMESTAMP_KEY to timestamp.toString(),
            TIME_SPAN_KEY to requestDuration.inWholeMilliseconds.toString()
        )
    }

    private companion object {

        /**
         * Префикс для формирования имени события, связанного с запросом.
         */
        const val EVENT_PREFIX = "network_"

        /**
         * Параметр, содержащий имя запроса.
         */
        const val EVENT_NAME_KEY = "event_name"

        /**
         * Параметр, содержащий время окончания запроса.
         */
        const val TIMESTAMP_KEY = "timestamp"

        /**
         * Параметр, содержащий время выполнения запроса в миллисекундах.
         */
        const val TIME_SPAN_KEY = "time_span"
    }
}
