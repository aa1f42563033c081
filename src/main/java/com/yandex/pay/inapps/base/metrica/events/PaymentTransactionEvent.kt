/*
 * Analytics events for the payment transaction lifecycle: two fixed events for creation start and
 * creation failure, plus one event built with values describing a status change; every subtype
 * also implements Signal.
 */
package com.yandex.pay.inapps.base.metrica.events

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.Signal

sealed class PaymentTransactionEvent(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    protected override val description: String,
) : Event() {

    object TransactionCreating : PaymentTransactionEvent(
        name = "payment_transaction_creating",
        description = "Создание платежной транзакции"
    ), Signal

    object TransactionCreationError : PaymentTransactionEvent(
        name = "payment_transaction_creation_error",
        description = "Ошибка создания транзакции"
    ), Signal

    /**
     * As a data class, instances with the same three values are equal; those values become the
     * prev_status, current_status and transaction_id params sent with the event.
     */
    data class TransactionStatus(
        private val prevStatus: String,
        private val currentStatus: String,
        private val transactionId: String
    ) : PaymentTransactionEvent(
        name = "payment_transaction_status",
        additionalParams = mapOf(
            "prev_status" to prevStatus,
            "current_status" to currentStatus,
            "transaction_id" to transactionId
        ),
        description = "Статус транзакции"
    ), Signal
}
