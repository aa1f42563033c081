/*
 * Serializable agent model decoded from snake_case keys, in which only the agent type is required.
 */
package com.yandex.pay.inapps.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AgentDto(
    @SerialName("agent_type")
    val agentType: Int,
    val operation: String? = null,
    @SerialName("transfer_operator")
    val transferOperator: TransferOperatorDto? = null,
    @SerialName("payments_operator")
    val paymentsOperator: PaymentsOperatorDto? = null,
    val phones: List<String>? = null
)
