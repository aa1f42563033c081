/*
 * Classifies transaction failures as a sealed Throwable hierarchy with three cases: a general one,
 * a network-connection one, and one carrying a reason code. Reason codes are a local enum that
 * marks each constant as a user error or not. A companion extension converts the network-layer DTO
 * code into that enum one-to-one. Because the hierarchy is sealed, a when over TransactionError
 * can cover all three cases without an else branch.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto

/**
 * Only the message and cause of the given exception are copied into this Throwable. The exception
 * object itself is not kept, so its own stack trace is not part of this error.
 */
internal sealed class TransactionError(exception: Throwable) : Throwable(
    exception.message, exception.cause
) {
    public class Other(exception: Throwable) : TransactionError(exception)
    public class ErrorNetworkConnection(exception: Throwable) : TransactionError(exception)
    /**
     * Pairs the failure with a reason code; canRepeatPayment stays true unless the creator
     * explicitly passes false.
     */
    public class ErrorReasonCode(
        exception: Throwable,
        public val reasonCode: Code,
        public val canRepeatPayment: Boolean = true,
    ) : TransactionError(exception) {

        /**
         * isUserError is fixed per constant. For example, NOT_ENOUGH_FUNDS and CARD_EXPIRED are
         * true, while PROCESSING_TIMEOUT and RECEIPT_ERROR are false, so callers read it from the
         * code rather than from the error object.
         */
        public enum class Code(public val isUserError: Boolean) {
            ORDER_EXPIRED_ERROR(isUserError = true),
            ORDER_TTL_REACHED(isUserError = true),
            ORDER_NOT_FOUND_ERROR(isUserError = false),
            REFUNDED(isUserError = true),
            PARTIALLY_REFUNDED(isUserError = true),
            NOT_ENOUGH_FUNDS(isUserError = true),
            CARD_LIMIT_EXCEEDED(isUserError = true),
            CARD_EXPIRED(isUserError = true),
            CARD_OPERATION_NOT_AVAILABLE(isUserError = true),
            TRANSACTION_ACQUIRING_ERROR(isUserError = false),
            INVALID_CONFIRMATION_CODE(isUserError = true),
            AUTHORIZATION_REJECT(isUserError = false),
            THREEDS_ERROR(isUserError = false),
            PAYMENT_TIMEOUT(isUserError = true),
            PROCESSING_TIMEOUT(isUserError = false),
            INVALID_AMOUNT(isUserError = false),
            RECEIPT_ERROR(isUserError = false),
            ;

            public companion object {

                /**
                 * Maps each DTO constant to the constant of the same name. For example, DTO
                 * NOT_ENOUGH_FUNDS becomes NOT_ENOUGH_FUNDS with isUserError true. The when is an
                 * expression with no else branch, so adding a DTO constant stops compilation until
                 * a matching branch is added here. Because it is declared in the companion, it is
                 * called with Code in scope or imported from Code.Companion.
                 */
                public fun TransactionErrorDto.ErrorReasonCode.Code.toTransactionErrorCode(): Code {
                    return when (this) {
                        TransactionErrorDto.ErrorReasonCode.Code.ORDER_EXPIRED_ERROR ->
                            ORDER_EXPIRED_ERROR
                        TransactionErrorDto.ErrorReasonCode.Code.ORDER_TTL_REACHED ->
                            ORDER_TTL_REACHED
                        TransactionErrorDto.ErrorReasonCode.Code.ORDER_NOT_FOUND_ERROR ->
                            ORDER_NOT_FOUND_ERROR
                        TransactionErrorDto.ErrorReasonCode.Code.REFUNDED ->
                            REFUNDED
                        TransactionErrorDto.ErrorReasonCode.Code.PARTIALLY_REFUNDED ->
                            PARTIALLY_REFUNDED
                        TransactionErrorDto.ErrorReasonCode.Code.NOT_ENOUGH_FUNDS ->
                            NOT_ENOUGH_FUNDS
                        TransactionErrorDto.ErrorReasonCode.Code.CARD_LIMIT_EXCEEDED ->
                            CARD_LIMIT_EXCEEDED
                        TransactionErrorDto.ErrorReasonCode.Code.CARD_EXPIRED ->
                            CARD_EXPIRED
                        TransactionErrorDto.ErrorReasonCode.Code.CARD_OPERATION_NOT_AVAILABLE ->
                            CARD_OPERATION_NOT_AVAILABLE
                        TransactionErrorDto.ErrorReasonCode.Code.TRANSACTION_ACQUIRING_ERROR ->
                            TRANSACTION_ACQUIRING_ERROR
                        TransactionErrorDto.ErrorReasonCode.Code.INVALID_CONFIRMATION_CODE ->
                            INVALID_CONFIRMATION_CODE
                        TransactionErrorDto.ErrorReasonCode.Code.AUTHORIZATION_REJECT ->
                            AUTHORIZATION_REJECT
                        TransactionErrorDto.ErrorReasonCode.Code.THREEDS_ERROR ->
                            THREEDS_ERROR
                        TransactionErrorDto.ErrorReasonCode.Code.PAYMENT_TIMEOUT ->
                            PAYMENT_TIMEOUT
                        TransactionErrorDto.ErrorReasonCode.Code.PROCESSING_TIMEOUT ->
                            PROCESSING_TIMEOUT
                        TransactionErrorDto.ErrorReasonCode.Code.INVALID_AMOUNT ->
                            INVALID_AMOUNT
                        TransactionErrorDto.ErrorReasonCode.Code.RECEIPT_ERROR -> RECEIPT_ERROR
                    }
                }
            }
        }
    }
}
