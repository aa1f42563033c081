/*
 * Decodes an operation's id and its raw status string from the JSON keys operation_id and status.
 */
package com.yandex.pay.inapps.core.network.models.operation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OperationDto(
    @SerialName("operation_id")
    val operationId: OperationId,
    @SerialName("status")
    val status: String
)
