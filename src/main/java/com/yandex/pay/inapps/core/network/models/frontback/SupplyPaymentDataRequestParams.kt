/*
 * Groups a request body with its credentials: an OAuth token that may be null, a required service
 * token and a uid.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

internal data class SupplyPaymentDataRequestParams(
    val dto: SuppplyPaymentDataRequestDto,
    val oAuthToken: OAuthToken?,
    val serviceToken: ServiceToken,
    val uid: String
)
