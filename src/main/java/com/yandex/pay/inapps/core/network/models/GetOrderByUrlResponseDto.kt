/*
 * Serializable response wrapper whose order details are read from the field named "order".
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetOrderByUrlResponseDto(
  @SerialName("order")
  val order: GetOrderByUrlDetailsDto
)
