/*
 * Fetches bank logos with a GET to "web-api/mobile/v3/bank_logos". The lambda given to Request
 * sets useAuth to false. Query encoding is chosen because a GET has no body.
 */
package com.yandex.pay.inapps.core.network.request.common

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/**
 * Request to get bank logos.
 */
internal class BankLogosRequest : Request({ useAuth = false }) {

    override val requestName: String
        get() = "bank_logos"

    override val method: RestMethod
        get() = RestMethod.GET

    override val requestPath: String
        get() = "web-api/mobile/v3/bank_logos"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
