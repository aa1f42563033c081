/*
 * Bundles a nullable OAuth token with the query parameters of one order-by-URL request.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal data class GetOrderByUrlRequestDto(
  val oAuthToken: OAuthToken?,
  val queryParams: GetOrderByUrlQueryParamsDto
)
