/*
 * Fetches data for one merchant with a GET, putting the merchant id into the path, with query
 * encoding and the default Request configuration.
 */
package com.yandex.pay.inapps.core.network.request.merchant

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

/**
 * Request to get split merchant data.
 *
 * @param merchantId Merchant id.
 */
internal class GetSplitMerchantDataRequest(
    merchantId: String,
) : Request() {

    override val requestName: String
        get() = "get_split_merchant_data"

    override val method: RestMethod
        get() = RestMethod.GET

    /**
     * Stored once at construction, unlike the other getters. The id is inserted verbatim, so "m42"
     * gives "api/v1/merchants/m42/data".
     */
    override val requestPath: String = "api/v1/merchants/$merchantId/data"

    override val requestEncoding: RequestEncoding
        get() = RequestEncoding.Query
}
