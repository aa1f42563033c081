package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto

/**
 * The message carries the code's enum name, for example
 * "TransactionPollingError=ORDER_NOT_FOUND_ERROR", so codes can be told apart in the log.
 */
internal fun TransactionError.ErrorReasonCode.toRtmError(): RtmError =
    RtmError.Transaction(
        throwable = cause,
        message = "TransactionPollingError=" + this.reasonCode.name
    )

/**
 * With no else branch the compiler forces a case for every TransactionError subtype. Each branch
 * passes the original cause through as throwable.
 */
internal fun TransactionError.toRtmError(): RtmError =
    when (this) {
        is TransactionError.ErrorReasonCode -> toRtmError()
        is TransactionError.ErrorNetworkConnection -> RtmError.Transaction(
            throwable = cause,
            message = "ErrorNetworkConnection"
        )

        is TransactionError.Other -> RtmError.Transaction(
            throwable = cause,
            message = "UnknownException"
        )
    }

/**
 * orderAmount and currencyCode are not part of the DTO and are used only to fill
 * AddNewCardChallenge.
 */
internal fun TransactionStateDto.toTransactionState(
    orderAmount: FinancialAmount,
    currencyCode: String,
): TransactionState = when (this) {
    is TransactionStateDto.Initial -> TransactionState.Initial
    is TransactionStateDto.TfaCodeChallenge -> TransactionState.TfaCodeChallenge(
        transactionId = transactionId,
        phone = phone,
        retryBudget = retryBudget,
        submitBudget = submitBudget,
        secondsToRetry = secondsToRetry
    )
    is TransactionStateDto.ThreeDSChallenge -> TransactionState.ThreeDSChallenge(challengeUrl)
    is TransactionStateDto.Fingerprinting -> TransactionState.Fingerprinting(url)
    // Loading is built with a constructor call on every mapping, unlike Initial and Authorized,
    // which are referenced directly.
    TransactionStateDto.Loading -> TransactionState.Loading()
    TransactionStateDto.Authorized -> TransactionState.Authorized
    is TransactionStateDto.Error -> TransactionState.Error(error.toTransactionError())
    is TransactionStateDto.NewSbpTokenRequest -> TransactionState.NewSbpTokenRequest(
        qrUrl, trustPurchaseToken
    )
    is TransactionStateDto.AddNewCardChallenge -> TransactionState.AddNewCardChallenge(
        isCardBindAvailable = isCardBindAvailable,
        purchaseToken = purchaseToken,
        amount = orderAmount,
        currencyCode = currencyCode,
    )
}

internal fun TransactionErrorDto.toTransactionError(): TransactionError = when (this) {
    is TransactionErrorDto.ErrorReasonCode -> {
        val code = TransactionError.ErrorReasonCode.Code.toTransactionErrorCode(reasonCode)
        // Only the five order-state codes listed below are flagged as non-network errors. Every
        // other reason code, in this list or not, gets isNetworkError = true.
        TransactionError.ErrorReasonCode(
            cause = exception,
            reasonCode = code,
            isNetworkError = code !in listOf(
                TransactionError.ErrorReasonCode.Code.ORDER_EXPIRED_ERROR,
                TransactionError.ErrorReasonCode.Code.ORDER_TTL_REACHED,
                TransactionError.ErrorReasonCode.Code.ORDER_NOT_FOUND_ERROR,
                TransactionError.ErrorReasonCode.Code.REFUNDED,
                TransactionError.ErrorReasonCode.Code.PARTIALLY_REFUNDED
            )
        )
    }
    is TransactionErrorDto.ErrorNetworkConnection -> TransactionError.ErrorNetworkConnection(exception)
    is TransactionErrorDto.Other -> TransactionError.Other(exception)
}
