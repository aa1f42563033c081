/*
 * Describes a PUT that updates one existing contact: the DTO's id picks the last path segment, and
 * params() serializes the whole ContactDto as the Body-encoded params.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.ContactDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class UpdateUserContactRequest(private val contactDto: ContactDto): Request() {
    override val requestName: String = "update_user_contact"

    override val method: RestMethod = RestMethod.PUT

    /**
     * Built once at construction from id.value; for example, a value of abc gives the path
     * api/v1/contacts/abc.
     */
    override val requestPath: String = "api/v1/contacts/${contactDto.id.value}"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params(): JsonObject {
        return Json.encodeToJsonElement(contactDto).jsonObject
    }
}
