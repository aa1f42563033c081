package com.yandex.pay.inapps.core.network.models.trust.tokenization

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

/**
 * Private constructor blocks direct construction; oAuthToken is nullable, serviceToken is not.
 */
@Suppress("ConstructorParameterNaming")
internal data class TokenizationRequestParams private constructor(
    val oAuthToken: OAuthToken?,
    val serviceToken: ServiceToken,
    val dto: TokenizationRequestDto,
)
