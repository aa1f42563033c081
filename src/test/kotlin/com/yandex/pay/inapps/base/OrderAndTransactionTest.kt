package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPaymentStatus
import com.yandex.pay.inapps.base.core.models.split.SplitPlansRequest
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackUseCase
import com.yandex.pay.inapps.base.network.converters.CashbackRequestConverter
import com.yandex.pay.inapps.base.network.converters.CashbackResponseConverter
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetBoltCashbackUseCase
import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderAndTransactionTest {

    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()
    private val merchantId = graph.merchant.id

    @After
    fun tearDown() = graph.close()

    @Test
    fun `cashback and split plans are read for the merchant`() = runBlocking {
        graph.backend.addMerchant(merchantId.value, "Shop", splitMerchantId = "split-1", cashbackPercent = 5)
        val total = FinancialAmount("1000")

        val cashback = RequestBoltCashbackUseCase(
            BackendGetBoltCashbackUseCase(graph.dispatchers, graph.payApi, CashbackRequestConverter(), CashbackResponseConverter(CurrencyCodeConverter())),
        ).execute(CashbackOwner(merchantId, null, total, CurrencyCode.RUB)).getOrThrow()
        // 5 percent of 1000 gives "50". The category is expected to be "5", the percent itself.
        assertEquals("50" to "5", cashback.amount to cashback.category)

        val plans = graph.getSplitPlans.execute(SplitPlansRequest(merchantId, CurrencyCode.RUB, total)).getOrThrow()
        val plan = plans.plans.single()
        assertEquals("split_4", plan.constructorSplit.constructorName)
        // One plan with four payments is expected: the first COMING and the other three EXPECTED.
        assertEquals(
            listOf(SplitPlanPaymentStatus.COMING) + List(3) { SplitPlanPaymentStatus.EXPECTED },
            plan.payments.map { it.status },
        )
        // Summing the parts with FinancialAmount::plus checks that the four payments add up to
        // exactly the 1000 total.
        assertEquals(total, plan.payments.map { it.amount }.reduce(FinancialAmount::plus))
        // The plan spans 2 months while holding four payments.
        assertEquals(2, plan.months)
    }
}
