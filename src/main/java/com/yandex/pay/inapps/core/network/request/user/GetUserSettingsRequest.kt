/*
 * Describes a GET of the user's settings at api/mobile/v1/user_settings, sharing the api/mobile
 * prefix with the user_cards request; it has no params() override, so Request's own params()
 * applies.
 */
package com.yandex.pay.inapps.core.network.request.user

import com.yandex.pay.inapps.core.network.common.RestMethod
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.RequestEncoding

internal class GetUserSettingsRequest : Request() {
    override val requestName: String = "user_settings"

    override val method: RestMethod = RestMethod.GET

    override val requestPath: String = "api/mobile/v1/user_settings"

    override val requestEncoding: RequestEncoding = RequestEncoding.Query
}
