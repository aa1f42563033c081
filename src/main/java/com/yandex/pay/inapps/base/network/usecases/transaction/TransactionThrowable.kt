/*
 * Maps network failures from a transaction call into TransactionStateDto.Error values, so callers
 * get an error state instead of an exception. The internal function sorts each NetworkException
 * subtype into connection errors, generic errors or API errors. API errors go to a private
 * extension that reads the parsed details and picks a reason code.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto.ErrorReasonCode
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto
import com.yandex.pay.inapps.core.network.response.error.BadRequestError
import com.yandex.pay.inapps.core.network.response.error.ContactValidationError
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.core.network.response.error.OrderNotFoundError
import com.yandex.pay.inapps.core.network.response.error.UnknownError

internal fun transactionErrorMapNetworkThrowable(throwable: NetworkException): TransactionStateDto.Error {
    // This when is used as an expression with no else branch, so a new NetworkException subtype
    // will not compile until it is mapped here.
    return when (throwable) {
        is NetworkException.MissingNetworkException, is NetworkException.OkHttpCommonException, is NetworkException.EmptyBodyException -> {
            // A missing network, an OkHttp failure and an empty body are all reported as a
            // connection problem, with the original exception kept inside.
            TransactionStateDto.Error(TransactionErrorDto.ErrorNetworkConnection(throwable))
        }

        is NetworkException.BadCodeException, is NetworkException.RequestFailed -> {
            // A bad HTTP code or a failed request is reported as Other, not as a connection error.
            TransactionStateDto.Error(TransactionErrorDto.Other(throwable))
        }

        is NetworkException.YPayApiException -> {
            throwable.toTransactionStateDto()
        }
    }
}


private fun NetworkException.YPayApiException.toTransactionStateDto(): TransactionStateDto.Error {

    // Only an expired order gets its own reason code, ORDER_TTL_REACHED. Every other details type
    // becomes Other with the exception attached.
    return when (details) {
        is OrderExpiredError -> {
            TransactionStateDto.Error(
                TransactionErrorDto.ErrorReasonCode(this, ErrorReasonCode.Code.ORDER_TTL_REACHED)
            )
        }
        is BadRequestError,
        is ContactValidationError,
        is OrderNotFoundError,
        is UnknownError -> {
            TransactionStateDto.Error(
                TransactionErrorDto.Other(this)
            )
        }
    }
}
