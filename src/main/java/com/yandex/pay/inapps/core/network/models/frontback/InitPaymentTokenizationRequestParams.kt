/*
 * Groups the serializable token request body with the service token, user uid and an optional
 * OAuth token.
 */
package com.yandex.pay.inapps.core.network.models.frontback

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

internal data class InitPaymentTokenizationRequestParams(
    val serviceToken: ServiceToken,
    val dto: InitPaymentTokenizationRequestDto,
    val uid: String,
    val oAuthToken: OAuthToken?,
)
