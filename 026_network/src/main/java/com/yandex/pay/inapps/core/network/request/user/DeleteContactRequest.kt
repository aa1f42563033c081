package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/**
 * The constructor is private. contactId becomes the last path segment, so it selects which contact
 * is deleted.
 */
internal class DeleteContactRequest private constructor(contactId: String): Request() {
    override val requestName: String = "delete_contact"

    override val method: RestMethod = RestMethod.DELETE

    override val requestPath: String = "api/v1/contacts/$contactId"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
