/*
 * Describes a GET for the bank list at api/v1/sbp_members. It adds no headers or params and keeps
 * useAuth true, so its Query encoding carries only the empty default params.
 */
package com.yandex.pay.inapps.core.network.request.banks

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class AvailablePaymentsBanksRequest : Request() {
    override val requestName: String
        get() = "available_payments_banks"

    override val requestPath: String
        get() = "api/v1/sbp_members"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query

    override val method: RestMethod
        get() = RestMethod.GET
}
