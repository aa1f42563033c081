/*
 * Serializable query parameters for an order lookup by payment URL.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOrderByUrlQueryParamsDto(
  @SerialName("payment_url")
  val paymentUrl: String,
  @SerialName("discounts_version")
  val discountVersion: String
) {
  /**
   * The single-argument form sends discounts_version as "v1".
   */
  constructor(paymentUrl: String) : this(paymentUrl, "v1")
}
