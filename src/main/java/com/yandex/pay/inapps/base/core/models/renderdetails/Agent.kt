/*
 * Immutable agent data for render details; every field except the integer agentType may be null.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

internal data class Agent(
    val agentType: Int,
    val operation: String?,
    val transferOperator: TransferOperator?,
    val paymentsOperator: PaymentsOperator?,
    val phones: List<String>?
)
