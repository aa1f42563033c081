/*
 * Translates an agent between its domain model and its network DTO in both directions, copying
 * agent type, operation and phones directly and handing the transfer and payments operator
 * sub-objects to their own injected converters. A null input yields null in either direction, so
 * callers can pass an absent agent through unchanged.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.renderdetails.Agent
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.AgentDto
import javax.inject.Inject

internal class AgentConverter @Inject constructor(
    private val transferOperatorConverter: TransferOperatorConverter,
    private val paymentsOperatorConverter: PaymentsOperatorConverter
) : Converter<Agent?, AgentDto?> {
    override fun reverse(from: AgentDto?): Agent? {
        // The safe call skips construction entirely for a null DTO, so the nested operator
        // converters are only invoked when an agent is present.
        return from?.run {
            Agent(
                agentType = agentType,
                operation = operation,
                transferOperator = transferOperatorConverter.reverse(transferOperator),
                paymentsOperator = paymentsOperatorConverter.reverse(paymentsOperator),
                phones = phones
            )
        }
    }

    override fun convert(from: Agent?): AgentDto? {
        return from?.run {
            AgentDto(
                agentType = agentType,
                operation = operation,
                transferOperator = transferOperatorConverter.convert(transferOperator),
                paymentsOperator = paymentsOperatorConverter.convert(paymentsOperator),
                phones = phones
            )
        }
    }
}
