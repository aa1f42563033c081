/*
 * Pairs a payment URL with an OAuth token that may be null.
 */
package com.yandex.pay.inapps.base.core.models.order

import com.yandex.pay.inapps.core.auth.model.OAuthToken

public data class OrderByUrlParams(
    public val paymentUrl: String,
    public val oAuthToken: OAuthToken?,
)
