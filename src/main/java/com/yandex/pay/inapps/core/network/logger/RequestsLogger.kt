/*
 * Receives a finished request with its success-or-failure result and elapsed time for reporting.
 */
package com.yandex.pay.inapps.core.network.logger

import com.yandex.pay.inapps.core.network.request.Request
import kotlin.time.Duration

internal interface RequestsLogger {

    fun log(
        request: Request,
        responseResult: Result<*>,
        requestDuration: Duration
    )
}
