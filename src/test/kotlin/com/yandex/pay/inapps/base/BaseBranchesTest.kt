/*
 * Robolectric tests that drive parts of the payment flow through a signed-in BaseGraph, using its
 * backend, API, dispatchers and auth facade. The first checks how network exceptions become
 * transaction errors. The next runs start, code challenge, code submission and a second check
 * against the graph's backend. The last two feed card binding responses to the polling handler by
 * hand, then bind the user details middleware and try the update repository.
 */
package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.transaction.BrowserData
import com.yandex.pay.inapps.base.core.models.transaction.TransactionError
import com.yandex.pay.inapps.base.core.models.transaction.TransactionParams
import com.yandex.pay.inapps.base.core.models.transaction.toTransactionError
import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase
import com.yandex.pay.inapps.base.data.middleware.authtoken.UserDetailsMiddleware
import com.yandex.pay.inapps.base.data.middleware.update.MiddlewaresUpdateRepository
import com.yandex.pay.inapps.base.data.repositories.operations.OperationsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository
import com.yandex.pay.inapps.base.network.converters.BrowserDataConverter
import com.yandex.pay.inapps.base.network.usecases.cardbinding.CardBindingPollingHandler
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment.BackendPrepaymentCheckTfaCodeUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendCheckTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendStartTrxUseCase
import com.yandex.pay.inapps.base.network.usecases.transaction.transactionErrorMapNetworkThrowable
import com.yandex.pay.inapps.core.analytics.api.MetricaUid
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider
import com.yandex.pay.inapps.core.analytics.api.RumReporter
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.models.CheckCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.operation.OperationStatus
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId
import com.yandex.pay.inapps.core.network.models.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeParams
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseBranchesTest {

    /**
     * JUnit makes a new test instance for each method, so each test starts from a fresh signed-in
     * graph, and tearDown closes it.
     */
    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()

    @After
    fun tearDown() = graph.close()

    /**
     * Fails the test with a cast error if the state is not Error. It gives null when the error is
     * not a reason code, and the callers' !! then turns that into a failure.
     */
    private fun TransactionStateDto.reason() =
        ((this as TransactionStateDto.Error).error.toTransactionError() as? TransactionError.ErrorReasonCode)

    @Test
    fun `network failures map to transaction errors by kind, and order-state codes cannot be repeated`() {
        val expired = transactionErrorMapNetworkThrowable(NetworkException.YPayApiException("start", "r1", 400, OrderExpiredError()))
        // The code and the repeat flag are paired, so one assertion checks both.
        assertEquals(TransactionError.ErrorReasonCode.Code.ORDER_TTL_REACHED to false, expired.reason()!!.let { it.reasonCode to it.canRepeatPayment })

        // Built directly rather than mapped from an exception: a declined payment is expected to
        // stay repeatable, unlike an expired order.
        val declined = TransactionStateDto.Error(
            TransactionErrorDto.ErrorReasonCode(Throwable(), TransactionErrorDto.ErrorReasonCode.Code.NOT_ENOUGH_FUNDS),
        )
        assertEquals(true, declined.reason()!!.canRepeatPayment)

        val offline = transactionErrorMapNetworkThrowable(NetworkException.MissingNetworkException("check")).error.toTransactionError()
        assertTrue(offline is TransactionError.ErrorNetworkConnection)
        // A 500 answer and a plain request failure both fall back to Other.
        listOf(NetworkException.BadCodeException("check", "r2", 500), NetworkException.RequestFailed("check", "boom")).forEach {
            assertTrue(transactionErrorMapNetworkThrowable(it).error.toTransactionError() is TransactionError.Other)
        }
    }

    @Test
    fun `a code challenge is polled once with its budgets, and the submitted code's operation is recorded`() = runBlocking {
        System.setProperty("http.agent", "inapps-test")
        graph.backend.addMerchant(graph.merchant.id.value, "Shop")
        val checkoutOrderId = graph.backend.addOrder("https://shop.example/pay/2", graph.merchant.id.value, "10.00")
        val cardId = graph.backend.addCard("1111")
        graph.backend.setTfaCode("1234")
        // The same repository is handed to the check use case below, so the statuses it records
        // can be read here.
        val operations = OperationsRepositoryImpl()
        val check = CheckTrxUseCase(BackendCheckTrxUseCase(graph.dispatchers, graph.payApi, graph.metrica, operations, graph.authFacade))
        // getOrThrow turns a failed start into a test failure carrying its exception.
        val transactionId = StartTrxUseCase(BackendStartTrxUseCase(graph.dispatchers, BrowserDataConverter(), graph.payApi, graph.authFacade))
            .execute(
                TransactionParams(
                    CheckoutOrderId(checkoutOrderId), TransactionParams.Id.Card(CardId(cardId)),
                    BrowserData(1080, 1920, 1080, 1920, 180, 24, "ru", false), "https://shop.example/return",
                    null, false, null, null, false, null, false, false,
                ),
            ).getOrThrow().transactionId

        // first collects until the first challenge state and then cancels the flow; a flow that
        // ends without one throws NoSuchElementException.
        val challenge = check.execute(transactionId).first { it is TransactionStateDto.TfaCodeChallenge } as TransactionStateDto.TfaCodeChallenge
        // Compared as one list, so a mismatch prints all three budgets.
        assertEquals(listOf(3, 3, 30), listOf(challenge.retryBudget, challenge.submitBudget, challenge.secondsToRetry))

        val operationId = PrepaymentCheckTfaCodeUseCase(BackendPrepaymentCheckTfaCodeUseCase(graph.dispatchers, graph.payApi))
            .execute(PrepaymentCheckTfaCodeParams(transactionId, "1234")).getOrThrow()
        // A new check run after the code was sent, collected to its end. withTimeout makes a flow
        // that never ends fail after five seconds instead of hanging.
        val rest = withTimeout(5_000) { check.execute(transactionId).toList() }

        assertEquals(OperationStatus.FINISHED, operations.currentState[operationId])
        // single throws unless exactly one state was emitted.
        assertTrue(rest.single() is TransactionStateDto.Error)
    }

    @Test
    fun `card binding polling retries until success and shows 3DS while the bank asks for it`() = runBlocking {
        val emitted = mutableListOf<CardBindingState>()
        // A SAM lambda that records every state the handler emits.
        val handler = CardBindingPollingHandler(FlowCollector { emitted += it })

        // map calls the handler in list order, so the steps line up with the responses.
        val steps = listOf(
            CheckCardBindingResponseDto(status = "wait_for_notification", redirectUrl = "https://3ds.invalid"),
            CheckCardBindingResponseDto(status = "wait_for_notification", status3ds = "success"),
            CheckCardBindingResponseDto(status = "in_progress"),
            CheckCardBindingResponseDto(status = "success", cardId = "5"),
        ).map { handler(it) }

        assertEquals(listOf(PollingStep.Retry, PollingStep.Retry, PollingStep.Retry, PollingStep.Done), steps)
        // Four responses yield three states here, and the final card id is expected to differ from
        // the response's raw "5".
        assertEquals(
            listOf(
                CardBindingState.ThreeDSChallenge("https://3ds.invalid", emptyMap()),
                CardBindingState.Loading,
                CardBindingState.Authorized(CardId("card-x5")),
            ),
            emitted,
        )
    }

    @Test
    fun `middlewares pass the signed-in user's uid on, and update requests reach their store`() = runBlocking {
        // A thread-safe list, because the stubs may be called from the scope's IO threads while
        // the test thread polls its size.
        val uids = CopyOnWriteArrayList<String>()
        // Both reporters are stubs that only record which one got which uid.
        val middleware = UserDetailsMiddleware(
            object : MetricaUidProvider {
                override fun provideUserUid(uid: MetricaUid) { uids += "metrica ${uid.value}" }
            },
            graph.authFacade,
            object : RumReporter {
                override fun setUid(uid: MetricaUid) { uids += "rum ${uid.value}" }
            },
            UserDetailsRepository(graph.scopes, graph.requestUserDetails),
        )
        val scope = CoroutineScope(Dispatchers.IO)
        middleware.bindOnScope(scope)
        // Polls every 10 ms until both reporters were called, failing after five seconds.
        withTimeout(5_000) { while (uids.size < 2) delay(10) }
        // The order is part of the assertion: metrica is expected before rum.
        assertEquals(listOf("metrica 7", "rum 7"), uids)

        val updates = MiddlewaresUpdateRepository()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting on requestsFlow when triggerUpdate fires.
        val received = scope.launch(start = CoroutineStart.UNDISPATCHED) { updates.requestsFlow.first() }
        updates.triggerUpdate()
        // Returns once first() has received the request.
        withTimeout(5_000) { received.join() }
        // The scope is not tied to runBlocking, so it must be cancelled for anything started in it
        // to stop.
        scope.cancel()
    }
}
