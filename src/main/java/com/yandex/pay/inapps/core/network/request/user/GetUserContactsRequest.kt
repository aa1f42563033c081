/*
 * Describes a GET of the user's contacts on the same path that CreateUserContactRequest posts to;
 * it has no params() override, so Request's own params() applies.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class GetUserContactsRequest: Request(){
    override val requestName: String = "get_user_contacts"

    override val method: RestMethod = RestMethod.GET

    override val requestPath: String = "api/v1/contacts"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
