/*
 * Describes a POST that binds a session to a checkout order. The order id is placed in the path,
 * and the serialized binding DTO becomes the params sent with Body encoding. The request keeps the
 * base default configuration and adds no headers of its own.
 */
package com.yandex.pay.inapps.core.network.request.transaction

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.models.SessionBindingRequestDto
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/** Binds a session to a checkout order. */
internal class SessionBindingRequest(
    checkoutOrderId: String,
    private val sessionBindingRequestDto: SessionBindingRequestDto,
) : Request() {

    override val method: RestMethod = RestMethod.POST

    override val requestName: String = "session_binding"

    /**
     * For checkoutOrderId "abc" the path is api/v1/orders/abc/session-bindings.
     */
    override val requestPath = "api/v1/orders/$checkoutOrderId/session-bindings"

    override val requestEncoding: RequestEncoding = RequestEncoding.Body

    override fun params() = Json.encodeToJsonElement(sessionBindingRequestDto).jsonObject
}
