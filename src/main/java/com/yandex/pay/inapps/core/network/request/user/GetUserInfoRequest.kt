/*
 * Describes a GET of the user's info under the web-api prefix, not the api prefix the other user
 * requests use; it has no params() override, so Request's own applies.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class GetUserInfoRequest : Request() {
    override val requestName: String = "user_info"

    override val method: RestMethod = RestMethod.GET

    override val requestPath: String = "web-api/mobile/v1/user_info"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
