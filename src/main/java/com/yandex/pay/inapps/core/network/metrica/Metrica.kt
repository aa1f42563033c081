/*
 * Defines the analytics sink. Subclasses implement send for events and sendError for errors. The
 * report helpers here only wrap their arguments into the matching RtmError type and pass it to
 * sendError. reportTraceEvent times a suspending block and emits a TraceEvent whether the block
 * returns or throws, adding an exception report when it throws.
 */
package com.yandex.pay.inapps.core.network.metrica

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError

internal abstract class Metrica {

    abstract fun send(event: Event)

    abstract fun sendError(rtmError: RtmError)

    fun reportException(
        throwable: Throwable,
        details: String? = null,
        additional: Any? = null
    ) {
        sendError(
            RtmError.Exception(
                exception = throwable,
                details = details,
                additional = additional
            )
        )
    }

    fun reportLogicError(details: String) {
        sendError(
            RtmError.Logic(
                details = details
            )
        )
    }

    fun reportTransactionError(
        details: String,
        exception: Throwable? = null,
        additional: Any? = null
    ) {
        sendError(
            RtmError.Transaction(
                exception = exception,
                details = details,
                additional = additional
            )
        )
    }

    suspend fun <T> reportTraceEvent(
        traceName: String,
        block: suspend () -> T
    ): T {
        val begTime = System.currentTimeMillis()
        var success = true

        // On failure, the exception report is sent first, then the finally block sends a
        // TraceEvent with success false, and then the original throwable propagates. A coroutine
        // cancellation is also a Throwable, so it follows the same path.
        return try {
            block.invoke()
        } catch (throwable: Throwable) {
            success = false
            reportException(
                throwable = throwable,
                details = "Trace failed",
                additional = traceName
            )
            throw throwable
        } finally {
            val endTime = System.currentTimeMillis()
            send(TraceEvent(traceName, begTime, endTime, success))
        }
    }

    /**
     * Null values are skipped, so any existing entry under the key is left unchanged.
     */
    fun MutableMap<String, String>.putIfNotNull(
        key: String,
        value: String?
    ) {
        if (value != null) {
            put(key, value)
        }
    }
}
