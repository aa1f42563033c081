/*
 * Describes a DELETE call that removes one contact, supplying the shared Request base with its
 * name, HTTP method, path and encoding.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/**
 * contactId becomes the last path segment, so it selects which contact
 * is deleted.
 */
internal class DeleteContactRequest (contactId: ContactId): Request() {
    override val requestName: String = "delete_contact"

    override val method: RestMethod = RestMethod.DELETE

    /**
     * The id value is inserted verbatim, so a value of 42 gives api/v1/contacts/42.
     */
    override val requestPath: String = "api/v1/contacts/${contactId.value}"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body
}
