package com.yandex.pay.inapps.base.data.contracts.session

import com.yandex.pay.inapps.base.core.contracts.ISessionEventsHandler
import com.yandex.pay.inapps.base.data.middleware.MiddlewareBinder
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import javax.inject.Inject

/**
 * A started session keeps its data up to date through the middlewares and sends its form id with
 * every request.
 */
internal class SessionEventsHandler @Inject constructor(
    private val middlewareBinder: MiddlewareBinder,
    private val formIdHolder: FormIdHolder,
) : ISessionEventsHandler {

    override fun start() {
        middlewareBinder.bind()
        formIdHolder.onFormStarted()
    }

    override fun finish() {
        middlewareBinder.unbind()
        formIdHolder.onFormClosed()
    }
}
