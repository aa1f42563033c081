package com.yandex.pay.inapps.core.network.models.trust.tokenization

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

/**
 * oAuthToken is nullable, serviceToken is not.
 */
@Suppress("ConstructorParameterNaming")
internal data class TokenizationRequestParams(
    val oAuthToken: OAuthToken?,
    val serviceToken: ServiceToken,
    val dto: TokenizationRequestDto,
)
