/*
 * Wraps a failed transaction call in a sealed Throwable that takes its message and cause from the
 * wrapped exception, with cases for a network connection error, a known reason code and anything
 * else. A reason code is found either by matching a response text exactly against the enum texts
 * or by mapping a refund status string.
 */
package com.yandex.pay.inapps.core.network.models.transaction

/**
 * The wrapped exception is not made the cause; its own cause is reused, so the exception itself is
 * reachable only through the subclass property.
 */
internal sealed class TransactionErrorDto(exception: Throwable) : Throwable(
    message = exception.message,
    cause = exception.cause
) {
    class ErrorNetworkConnection(
        @Suppress("unused") val exception: Throwable,
    ) : TransactionErrorDto(exception)

    class ErrorReasonCode(
        @Suppress("unused") val exception: Throwable,
        val reasonCode: Code,
    ) : TransactionErrorDto(exception) {
        enum class Code(private val reasonCodeText: String) {
            ORDER_EXPIRED_ERROR("ORDER_EXPIRED_ERROR"),
            ORDER_TTL_REACHED("ORDER_TTL_REACHED"),

            ORDER_NOT_FOUND_ERROR("ORDER_NOT_FOUND_ERROR"),

            REFUNDED("REFUNDED"),
            PARTIALLY_REFUNDED("PARTIALLY_REFUNDED"),

            NOT_ENOUGH_FUNDS("NOT_ENOUGH_FUNDS"),
            CARD_LIMIT_EXCEEDED("CARD_LIMIT_EXCEEDED"),
            CARD_EXPIRED("CARD_EXPIRED"),
            CARD_OPERATION_NOT_AVAILABLE("CARD_OPERATION_NOT_AVAILABLE"),
            TRANSACTION_ACQUIRING_ERROR("TRANSACTION_ACQUIRING_ERROR"),
            INVALID_CONFIRMATION_CODE("INVALID_CONFIRMATION_CODE"),
            AUTHORIZATION_REJECT("AUTHORIZATION_REJECT"),
            THREEDS_ERROR("THREEDS_ERROR"),
            PAYMENT_TIMEOUT("PAYMENT_TIMEOUT"),

            PROCESSING_TIMEOUT("PROCESSING_TIMEOUT"),

            INVALID_AMOUNT("INVALID_AMOUNT"),

            RECEIPT_ERROR("RECEIPT_ERROR");

            companion object {
                /**
                 * Matching is exact and case-sensitive; a null or unknown text makes
                 * searchReasonCode return null.
                 */
                private val reasonCodeMap = Code.values().associateBy(Code::reasonCodeText)

                private const val STATUS_REFUNDED = "REFUNDED"
                private const val STATUS_PARTIALLY_REFUNDED = "PARTIALLY_REFUNDED"

                fun searchReasonCode(reasonCode: String?): Code? = reasonCodeMap[reasonCode]

                /**
                 * Only the two refund statuses map to a code: "REFUNDED" gives REFUNDED, while
                 * "PAID" gives null.
                 */
                fun getCodeFromStatus(status: String): Code? = when(status) {
                    STATUS_REFUNDED -> REFUNDED
                    STATUS_PARTIALLY_REFUNDED -> PARTIALLY_REFUNDED
                    else -> null
                }
            }
        }
    }

    class Other(
        val exception: Throwable,
    ) : TransactionErrorDto(exception)
}
