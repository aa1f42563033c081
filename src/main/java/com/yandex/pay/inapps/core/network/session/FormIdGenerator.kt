/*
 * Builds a form id from the injected session id, a dot, and the value from markNow(), so all ids
 * from one generator share the session prefix.
 */
package com.yandex.pay.inapps.core.network.session

import com.yandex.pay.inapps.core.network.models.session.FormId
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.network.utils.markNow
import javax.inject.Inject

internal class FormIdGenerator @Inject constructor(
    private val sessionId: SessionId
) {

    fun generateRealFormId(): FormId {
        val uniquePart = sessionId.value + "." + markNow().value
        return FormId(uniquePart)
    }
}
