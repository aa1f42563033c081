/*
 * Serializable response whose one mapped JSON field, operation_id, is decoded into an OperationId
 * value.
 */
package com.yandex.pay.inapps.core.network.models.tfacodechallenge

import com.yandex.pay.inapps.core.network.models.operation.OperationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TfaCodeChallengeResponseDto(
    @SerialName("operation_id") public val operationId: OperationId,
)
