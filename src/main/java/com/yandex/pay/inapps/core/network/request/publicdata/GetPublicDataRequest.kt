/*
 * Describes a GET call for one merchant's public data, with Query encoding, no params override and
 * configuration supplied by the caller.
 */
package com.yandex.pay.inapps.core.network.request.publicdata

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class GetPublicDataRequest(
    merchantId: String,
    configure: Request.Configuration.() -> Unit
) : Request(configure) {
    override val requestName = "public_data"
    override val method = RestMethod.GET
    /**
     * merchantId is interpolated once at construction, so each merchant needs its own instance.
     */
    override val requestPath = "api/v1/merchants/$merchantId/public_data"
    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
