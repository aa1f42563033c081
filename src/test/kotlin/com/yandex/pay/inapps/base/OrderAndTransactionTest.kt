package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlParams
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPaymentStatus
import com.yandex.pay.inapps.base.core.models.split.SplitPlansRequest
import com.yandex.pay.inapps.base.core.models.transaction.BrowserData
import com.yandex.pay.inapps.base.core.models.transaction.TransactionError
import com.yandex.pay.inapps.base.core.models.transaction.TransactionParams
import com.yandex.pay.inapps.base.core.models.transaction.TransactionState
import com.yandex.pay.inapps.base.core.models.transaction.toTransactionState
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackUseCase
import com.yandex.pay.inapps.base.network.converters.CashbackRequestConverter
import com.yandex.pay.inapps.base.network.converters.CashbackResponseConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetBoltCashbackUseCase
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.order.CheckoutOrderId
import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderAndTransactionTest {

    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()
    private val paymentUrl = "https://shop.example/pay/1"
    private val merchantId = graph.merchant.id

    @After
    fun tearDown() = graph.close()

    @Test
    fun `an order is read by its payment URL`() = runBlocking {
        graph.backend.addMerchant(merchantId.value, "Shop")
        val checkoutOrderId = graph.backend.addOrder(paymentUrl, merchantId.value, "150.00", paymentMethods = listOf("CARD", "SPLIT"))
        val order = graph.getOrderByUrl.execute(OrderByUrlParams(paymentUrl, graph.token)).getOrThrow()

        assertEquals(CheckoutOrderId(checkoutOrderId), order.checkoutOrderId)
        assertEquals(CurrencyCode.RUB, order.currencyCode)
        assertEquals(FinancialAmount("150"), order.cart.total)
        assertEquals(setOf(PaymentMethodType.CARD, PaymentMethodType.SPLIT), order.availablePaymentMethods)
    }

    @Test
    fun `a transaction is started and polled through its states to unpaid, and to paid when charged`() = runBlocking {
        System.setProperty("http.agent", "inapps-test")
        graph.backend.addMerchant(merchantId.value, "Shop")
        val checkoutOrderId = graph.backend.addOrder(paymentUrl, merchantId.value, "150.00")
        val cardId = graph.backend.addCard("1111")
        val params = TransactionParams(
            CheckoutOrderId(checkoutOrderId), TransactionParams.Id.Card(CardId(cardId)),
            BrowserData(1080, 1920, 1080, 1920, 180, 24, "ru", false), "https://shop.example/return",
            splitPlanConstructor = null, isCredlim = false, creditLengthInMonths = null, plusTrial = null, isPrepayment = false,
            billingEmail = null, isIFrameless = false, isNewCardPayment = false,
        )

        suspend fun pay(): Pair<String, List<TransactionState>> {
            val id = graph.startTrx.execute(params).getOrThrow().transactionId
            return id.value to graph.checkTrx.execute(id).toList().map { it.toTransactionState(FinancialAmount("150"), "RUB") }
        }

        val (declinedId, declined) = pay()
        val error = (declined.single() as TransactionState.Error).exception as TransactionError.ErrorReasonCode
        assertEquals(TransactionError.ErrorReasonCode.Code.AUTHORIZATION_REJECT to true, error.reasonCode to error.canRepeatPayment)
        assertEquals("FAILED", graph.backend.transactionStatus(declinedId))

        graph.backend.setChargeOutcome(paid = true)
        val (paidId, paid) = pay()
        assertEquals(listOf(TransactionState.Authorized), paid)
        assertEquals("CHARGED", graph.backend.transactionStatus(paidId))
        assertTrue(graph.events.contains("payment_transaction_status"))
    }

    @Test
    fun `cashback and split plans are read for the merchant`() = runBlocking {
        graph.backend.addMerchant(merchantId.value, "Shop", splitMerchantId = "split-1", cashbackPercent = 5)
        val total = FinancialAmount("1000")

        val cashback = RequestBoltCashbackUseCase(
            BackendGetBoltCashbackUseCase(graph.dispatchers, graph.payApi, CashbackRequestConverter(), CashbackResponseConverter(CurrencyCodeConverter())),
        ).execute(CashbackOwner(merchantId, null, total, CurrencyCode.RUB)).getOrThrow()
        assertEquals("50" to "5", cashback.amount to cashback.category)

        val plans = graph.getSplitPlans.execute(SplitPlansRequest(merchantId, CurrencyCode.RUB, total)).getOrThrow()
        val plan = plans.plans.single()
        assertEquals("split_4", plan.constructorSplit.constructorName)
        assertEquals(
            listOf(SplitPlanPaymentStatus.COMING) + List(3) { SplitPlanPaymentStatus.EXPECTED },
            plan.payments.map { it.status },
        )
        assertEquals(total, plan.payments.map { it.amount }.reduce(FinancialAmount::plus))
        assertEquals(2, plan.months)
    }
}
