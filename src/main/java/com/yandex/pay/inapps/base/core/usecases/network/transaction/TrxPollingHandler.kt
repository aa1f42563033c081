/*
 * Turns each transaction-status polling response into UI states for a flow and tells the poller
 * whether to keep polling. Every response first refreshes the operation statuses in
 * OperationsRepository. A response identical to the previous one, judged by version and TFA
 * params, stops there with Retry. Any other response is logged as a status change, remembered, and
 * matched on its status string to emit a TransactionStateDto. Done is returned for authorized,
 * charged, confirmed, failed and refunded transactions, and Retry for every other status,
 * including unknown ones. The remembered transaction lives on the instance, so repeated calls on
 * one handler share it.
 */
package com.yandex.pay.inapps.base.core.usecases.network.transaction

import android.net.Uri

import com.yandex.pay.inapps.base.core.repositories.operations.OperationsRepository
import com.yandex.pay.inapps.base.metrica.events.PaymentTransactionEvent
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.CheckTrxResponseDto
import com.yandex.pay.inapps.core.network.models.TrxDto
import com.yandex.pay.inapps.core.network.models.operation.OperationDto
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.operation.OperationStatus
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto
import com.yandex.pay.inapps.core.network.polling.PollingStep

import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements a suspend function type, so a poller can call the handler like a lambda, once per
 * response.
 */
internal class TrxPollingHandler(
    private val collector: FlowCollector<TransactionStateDto>,
    private val operationsRepository: OperationsRepository,
    private val metrica: Metrica
) : suspend (CheckTrxResponseDto) -> PollingStep {

    /**
     * Null until the first response. After that it holds the last transaction that got past the
     * duplicate check, and the next response is compared against it. Volatile makes the write
     * visible even if calls resume on different threads.
     */
    @Volatile
    private var lastStepTransaction: TrxDto? = null

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override suspend fun invoke(response: CheckTrxResponseDto): PollingStep {
        val transaction = response.transaction
        // Runs before the duplicate check, so even an unchanged response updates operation
        // statuses. A null operations list reduces to an empty map.
        operationsRepository.reduce {
            getOperationsMap(transaction.operations.orEmpty())
        }
        val lastTrx = lastStepTransaction
        // Skips responses whose version and TFA params match the stored ones: no metric, no emit,
        // just Retry. For example, two consecutive responses at version 3 with equal TFA params
        // emit only once.
        if (lastTrx != null &&
            areEqualTransactionsDto(lastTrx, response.transaction)
        ) {
            return PollingStep.Retry
        } else {
            // On the first call the previous transaction is null, and null.toString() yields the
            // text "null" as prevStatus.
            metrica.send(
                PaymentTransactionEvent.TransactionStatus(
                    prevStatus = lastStepTransaction?.status.toString(),
                    currentStatus = transaction.status,
                    transactionId = transaction.transactionId.value
                )
            )
            // Stored before the status is branched on, so the next call compares against this
            // response whichever branch runs below.
            lastStepTransaction = transaction
        }
        when (transaction.status) {
            STATUS_NEW -> {
                collector.emit(TransactionStateDto.Initial)
                return PollingStep.Retry
            }

            STATUS_PENDING -> return PollingStep.Retry

            STATUS_THREEDS_CHALLENGE -> {
                // The action picks which URL source feeds the challenge. A missing required URL
                // makes requireNotNull throw IllegalArgumentException out of invoke.
                val action = when (transaction.action) {
                    ACTION_AFS_CHALLENGE -> {
                        val url = requireNotNull(response.transaction.afsChallengeParams?.url)
                        TransactionStateDto.ThreeDSChallenge(url)
                    }
                    ACTION_NEW_SBP_TOKEN -> {
                        val qrUrl = requireNotNull(response.transaction.sbpParams?.qrUrl)
                        // Only the QR URL is required; the purchase token may stay null.
                        val trustPurchaseToken = response.transaction.sbpParams?.trustPurchaseToken
                        TransactionStateDto.NewSbpTokenRequest(qrUrl, trustPurchaseToken)
                    }
                    ACTION_SPLIT_IFRAME -> {
                        // Takes actionUrl and appends four fixed query parameters to it before
                        // building the challenge URL.
                        val url = Uri.parse(transaction.actionUrl)
                            .buildUpon()
                            .appendQueryParameter("showErrorScreen", "false")
                            .appendQueryParameter("showHeader", "false")
                            .appendQueryParameter("layout", "withPaddings")
                            .appendQueryParameter("showChangePhone", "false")
                            .build()
                        TransactionStateDto.ThreeDSChallenge(
                            challengeUrl = url.toString()
                        )
                    }
                    else -> {
                        // Any other action, or a null one, falls back to actionUrl, which must be
                        // present.
                        TransactionStateDto.ThreeDSChallenge(requireNotNull(transaction.actionUrl))
                    }
                }
                collector.emit(action)
                return PollingStep.Retry
            }

            STATUS_CARD_CHALLENGE -> {
                // For any other action nothing is emitted, but polling continues.
                if (transaction.action == ACTION_CARD_CHALLENGE) {
                    val url = requireNotNull(transaction.cardChallengeParams?.url)
                    collector.emit(TransactionStateDto.ThreeDSChallenge(url))
                }
                return PollingStep.Retry
            }

            STATUS_FINGERPRINTING -> {
                collector.emit(TransactionStateDto.Fingerprinting(requireNotNull(transaction.actionUrl)))
                return PollingStep.Retry
            }

            // Failure and refund statuses end polling with an error built from the reason code or
            // the status.
            STATUS_FAILED, STATUS_REFUNDED, STATUS_PARTIALLY_REFUNDED -> {
                val error = mapTransactionStateError(response)
                collector.emit(TransactionStateDto.Error(error))
                return PollingStep.Done
            }

            STATUS_PASSPORT_TFA_CHALLENGE -> {
                val params = transaction.passportTfaChallengeParams
                // Emits only in the two listed params states. Null params or another state emit
                // nothing and keep polling.
                if (params != null &&
                    (params.state == PASSPORT_TFA_STATE_CODE_WAITED ||
                        params.state == PASSPORT_TFA_STATE_IN_PROGRESS)
                ) {
                    val event = TransactionStateDto.TfaCodeChallenge(
                        transactionId = transaction.transactionId,
                        phone = params.phone,
                        retryBudget = params.retryBudget,
                        submitBudget = params.submitBudget,
                        secondsToRetry = params.timeToRetry,
                    )
                    collector.emit(event)
                }
                return PollingStep.Retry
            }

            // Uses the same TfaCodeChallenge event as the passport branch, but with its own params
            // and state strings.
            STATUS_SPLIT_TFA_CHALLENGE -> {
                val params = transaction.splitTfaChallengeParams
                if (params != null &&
                    (params.state == SPLIT_TFA_STATE_SUBMITTED ||
                        params.state == SPLIT_TFA_STATE_AWAITING_SUBMIT)
                ) {
                    val event = TransactionStateDto.TfaCodeChallenge(
                        transactionId = transaction.transactionId,
                        phone = params.phone,
                        retryBudget = params.retryBudget,
                        submitBudget = params.submitBudget,
                        secondsToRetry = params.timeToRetry,
                    )
                    collector.emit(event)
                }
                return PollingStep.Retry
            }

            // AUTHORIZED, CHARGED and CONFIRMED all emit Authorized and stop polling.
            STATUS_AUTHORIZED -> {
                collector.emit(TransactionStateDto.Authorized)
                return PollingStep.Done
            }

            STATUS_CHARGED -> {
                collector.emit(TransactionStateDto.Authorized)
                return PollingStep.Done
            }

            STATUS_CONFIRMED -> {
                collector.emit(TransactionStateDto.Authorized)
                return PollingStep.Done
            }

            STATUS_CARD_DATA_REQUESTED -> {
                // With the tokenize action, AddNewCardChallenge is emitted only when
                // newCardDataParams is present. Without it nothing is emitted, but Retry is still
                // returned.
                if (transaction.action == ACTION_TOKENIZE_CARD) {
                    transaction.newCardDataParams?.let {
                        collector.emit(
                            TransactionStateDto.AddNewCardChallenge(
                                isCardBindAvailable = it.isCardBindAvailable,
                                purchaseToken = it.purchaseToken
                            )
                        )
                    }
                    return PollingStep.Retry
                } else {
                    // Any other action while card data is requested shows Loading.
                    collector.emit(TransactionStateDto.Loading)
                    return PollingStep.Retry
                }
            }

            else -> return PollingStep.Retry
        }
    }

    /**
     * Looks up the reason code first and falls back to a code derived from the status. When
     * neither matches, the error becomes Other. The Throwable only carries a fixed message into
     * the error object and is never thrown.
     */
    private fun mapTransactionStateError(response: CheckTrxResponseDto): TransactionErrorDto {
        val throwable = Throwable("failed transaction status")
        val responseError = TransactionErrorDto
            .ErrorReasonCode
            .Code
            .searchReasonCode(response.transaction.reasonCode) ?: TransactionErrorDto
            .ErrorReasonCode
            .Code
            .getCodeFromStatus(response.transaction.status)
        return if (responseError != null) {
            TransactionErrorDto.ErrorReasonCode(throwable, responseError)
        } else {
            TransactionErrorDto.Other(throwable)
        }
    }

    /**
     * Compares just the version and the two TFA params objects with equals. A response that
     * changes other fields but keeps the same version and params counts as a duplicate.
     */
    private fun areEqualTransactionsDto(oldTransaction: TrxDto, newTransaction: TrxDto): Boolean {
        if (oldTransaction.version != newTransaction.version) return false
        if (oldTransaction.splitTfaChallengeParams != newTransaction.splitTfaChallengeParams) return false
        if (oldTransaction.passportTfaChallengeParams != newTransaction.passportTfaChallengeParams) return false
        return true
    }

    /**
     * A later entry with the same operationId replaces an earlier one, because put overwrites. A
     * status that OperationStatus.from does not recognise becomes PENDING.
     */
    internal fun getOperationsMap(operationsList: List<OperationDto>): Map<OperationId, OperationStatus> {
        return buildMap {
            operationsList.forEach { operation ->
                val operationId = operation.operationId
                val operationsStatus = OperationStatus.from(operation.status)
                    ?: OperationStatus.PENDING
                put(operationId, operationsStatus)
            }
        }
    }

    /**
     * Raw strings from the response, matched case-sensitively with when and ==.
     */
    private companion object {
        private const val STATUS_NEW = "NEW"
        private const val STATUS_FAILED = "FAILED"
        private const val STATUS_FINGERPRINTING = "FINGERPRINTING"
        private const val STATUS_THREEDS_CHALLENGE = "THREEDS_CHALLENGE"
        private const val STATUS_AUTHORIZED = "AUTHORIZED"
        private const val STATUS_CHARGED = "CHARGED"
        private const val STATUS_PASSPORT_TFA_CHALLENGE = "PASSPORT_TFA_CHALLENGE"
        /**
         * This constant name and its value differ; the constant is matched against the value as
         * written.
         */
        private const val STATUS_SPLIT_TFA_CHALLENGE = "TFA_CHALLENGE"
        private const val STATUS_PENDING = "PENDING"
        private const val STATUS_CARD_CHALLENGE = "CARD_CHALLENGE"
        private const val STATUS_CONFIRMED = "CONFIRMED"

        private const val STATUS_REFUNDED = "REFUNDED"
        private const val STATUS_PARTIALLY_REFUNDED = "PARTIALLY_REFUNDED"

        private const val STATUS_CARD_DATA_REQUESTED = "CARD_DATA_REQUESTED"

        private const val ACTION_SPLIT_IFRAME = "SPLIT_IFRAME"
        private const val ACTION_AFS_CHALLENGE = "AFS_CHALLENGE"
        private const val ACTION_NEW_SBP_TOKEN = "SBP"
        private const val ACTION_CARD_CHALLENGE = "CARD_CHALLENGE"
        private const val ACTION_TOKENIZE_CARD = "TOKENIZE_CARD"

        /**
         * Lowercase values, compared with == against the split TFA params state.
         */
        private const val SPLIT_TFA_STATE_AWAITING_SUBMIT = "awaiting_submit"
        private const val SPLIT_TFA_STATE_SUBMITTED = "submitted"

        /**
         * Lowercase values, compared with == against the passport TFA params state.
         */
        private const val PASSPORT_TFA_STATE_CODE_WAITED = "tfa_challenge_code_waited"
        private const val PASSPORT_TFA_STATE_IN_PROGRESS = "in_progress"
    }
}
