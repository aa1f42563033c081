/*
 * Checks a transaction's state on the IO dispatcher and delivers the result as a flow of
 * TransactionStateDto. A TrxPollingHandler wraps the flow's own collector together with the
 * operations repository and metrica, and it is passed to checkTransaction, so anything it emits
 * reaches the same flow the caller collects. If the call returns a failure, the use case reports
 * it and emits a single error state instead of failing the flow.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction

import com.yandex.pay.inapps.base.core.repositories.operations.OperationsRepository
import com.yandex.pay.inapps.base.core.usecases.network.transaction.TrxPollingHandler
import com.yandex.pay.inapps.base.metrica.events.PaymentTransactionEvent
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto
import com.yandex.pay.inapps.core.network.request.transaction.CheckTransactionRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Work from run is dispatched on coroutineDispatchers.io through the FlowUseCase constructor.
 */
internal class BackendCheckTrxUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val metrica: Metrica,
    private val operationsRepository: OperationsRepository,
    private val authFacade: IAuthFacade,
) : FlowUseCase<TransactionId, TransactionStateDto>(
    dispatcher = coroutineDispatchers.io
) {

    /**
     * The flow is cold, so no request is made until it is collected, and each collection builds a
     * fresh handler and request.
     */
    override fun run(params: TransactionId): Flow<TransactionStateDto> {
        return flow(block = {
            val handler = TrxPollingHandler(collector = this, operationsRepository, metrica)
            // A failed polling is reported and emitted as an error state
            // The request carries the signed-in user's token itself; with none, the flow fails.
            val request = CheckTransactionRequest(
                params.value,
                requireNotNull(authFacade.getOAuthToken()) { "empty oauth token" },
            )
            api.checkTransaction(request, handler).onFailure {
                // Both the exception report and the TransactionCreationError event are sent before
                // the error state is emitted, so metrics record the failure whether or not the
                // collector handles the emitted state.
                metrica.reportException(it, "Trx polling failed")
                metrica.send(PaymentTransactionEvent.TransactionCreationError)

                // A NetworkException is mapped by transactionErrorMapNetworkThrowable to a
                // specific error state. Any other throwable is wrapped unchanged in
                // TransactionErrorDto.Other.
                if (it is NetworkException)
                    emit(transactionErrorMapNetworkThrowable(it))
                else
                    emit(TransactionStateDto.Error(TransactionErrorDto.Other(it)))
            }
        })
    }
}
