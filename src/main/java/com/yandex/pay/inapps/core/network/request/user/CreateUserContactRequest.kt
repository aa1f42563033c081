/*
 * Describes a POST that creates a user contact: params() serializes the CreateContactDto passed
 * in, and the Body encoding marks those params for the request body.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.CreateContactDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class CreateUserContactRequest(private val contactDto: CreateContactDto): Request() {
    override val requestName: String = "create_user_contact"

    override val method: RestMethod = RestMethod.POST

    override val requestPath: String = "api/v1/contacts"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    /**
     * Encodes on every call with the default Json instance; jsonObject throws if the DTO does not
     * encode to a JSON object.
     */
    override fun params(): JsonObject {
        return Json.encodeToJsonElement(contactDto).jsonObject
    }
}
