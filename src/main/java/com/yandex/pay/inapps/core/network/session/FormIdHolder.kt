/*
 * Holds the current form id: starting generates one, closing resets it to null, and restarting
 * does both in that order.
 */
package com.yandex.pay.inapps.core.network.session

import com.yandex.pay.inapps.core.network.models.session.FormId

internal class FormIdHolder(
    private val formIdGenerator: FormIdGenerator,
) {
    /**
     * Volatile makes each update visible across threads.
     */
    @Volatile
    private var formId: FormId? = null

    fun getFormId(): FormId? = formId

    fun onFormStarted() {
        formId = formIdGenerator.generateRealFormId()
    }

    fun onFormRestarted() {
        onFormClosed()
        onFormStarted()
    }

    fun onFormClosed() {
        formId = null
    }
}
