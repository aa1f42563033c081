/*
 * Tests the payment screen mappers as plain functions, without Android. It covers the summary item
 * mapping in BasePaymentPresentationMappers, the cashback state and SBP-badge rules on
 * CashbackBatch, and the way toSplitViewState groups split plans into containers. The batch and
 * plan helpers fix every field except the ones a test varies, so each assertion isolates one rule.
 * Amounts are written as strings and turned into FinancialAmount or BigDecimal values.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.cashback.CashbackLimits
import com.yandex.pay.inapps.base.core.models.cashback.PlusUserSubscribeInfo
import com.yandex.pay.inapps.base.core.models.split.SplitPlan
import com.yandex.pay.inapps.base.core.models.split.SplitPlanAnnotation
import com.yandex.pay.inapps.base.core.models.split.SplitPlanConstructor
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPayment
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPaymentStatus
import com.yandex.pay.inapps.base.core.models.split.SplitPlans
import com.yandex.pay.inapps.base.presentation.features.payment.split.toSplitViewState
import com.yandex.pay.inapps.base.presentation.features.payment.utils.getViewStateFor
import com.yandex.pay.inapps.base.presentation.features.payment.utils.shouldShowSbpBadge
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.widgets.view.PlusStateView
import com.yandex.pay.inapps.feature.splitview.model.ConstructorId
import com.yandex.pay.inapps.feature.splitview.model.PaymentIncreasedTooltipState
import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentMappersTest {

    /**
     * An empty anonymous object is enough to reach the interface's mapping members. The test then
     * calls them through with(mappers).
     */
    private val mappers = object : BasePaymentPresentationMappers {}

    @Test
    fun `the summary shows the order sum, and the discounted sum only for a split discount`() = with(mappers) {
        // An order sum of 1000 with a split discount of 900 and "10". Disabled, with three items.
        val summary = SummaryState(
            "Shop", "1000".toFinancialAmount(), CurrencyCode.RUB,
            SummaryState.Discount("900".toFinancialAmount(), "10"), isEnabled = false, countItems = 3,
        )
        // The state stays NORMAL even though the summary is disabled. Disabled becomes isClickable
        // false, countItems becomes countProducts, and the string 10 becomes BigDecimal 10 in a
        // discount entry keyed by the type that was passed in.
        assertEquals(
            SummaryItemStateView(
                SummaryItemStateView.State.NORMAL, "Shop", CurrencyCode.RUB, "1000".toFinancialAmount(),
                SummaryItemStateView.Type.SPLIT,
                mapOf(SummaryItemStateView.Type.SPLIT to SummaryItemStateView.Discount(BigDecimal("10"), "900".toFinancialAmount())),
                isClickable = false, countProducts = 3,
            ),
            summary.toSummaryItemStateView(SummaryItemStateView.Type.SPLIT),
        )
        // Without a split discount, the discount map is empty even with the default type argument.
        assertEquals(emptyMap<Any, Any>(), summary.copy(splitDiscount = null).toSummaryItemStateView().discountsMap)
    }

    /**
     * A batch with a single new-card item, a limit of 1000 of which spent is already used, and
     * amount to earn on this payment. The Plus flags come from the arguments.
     */
    private fun batch(amount: String, spent: Double, trialAccepted: Boolean?, hasPlus: Boolean) = CashbackBatch(
        mapOf(
            CashbackBatchItem.Id.NewCard to CashbackBatchItem(
                CashbackBatchItem.Id.NewCard, amount, false, CashbackLimits("", "", 1000.0, spent, CurrencyCode.RUB),
            ),
        ),
        PlusUserSubscribeInfo(hasPlus, trialAccepted, editable = true),
        CashbackBatch.Version.V1,
    )

    @Test
    fun `cashback state - an exhausted limit wins over the trial, the trial over the limits, and reaching the limit counts this payment`() {
        val newCard = SelectedPaymentMethod.NewCard
        // A fully spent limit with nothing to earn gives LIMIT_REACHED, even though the trial was
        // accepted.
        assertEquals(PlusStateView.LIMIT_REACHED, batch("0", 1000.0, trialAccepted = true, hasPlus = false).getViewStateFor(newCard))
        // The same fully spent limit, but with 50 to earn and an accepted trial, gives the
        // after-trial state carrying 50.
        assertEquals(
            PlusStateView(PlusStateView.State.PLUS_AFTER_TRIAL, 50, true),
            batch("50", 1000.0, trialAccepted = true, hasPlus = false).getViewStateFor(newCard),
        )
        // 900 already spent plus 150 from this payment comes to 1050, which reaches the 1000
        // limit. The result is ALMOST_LIMIT with 150.
        assertEquals(
            PlusStateView(PlusStateView.State.ALMOST_LIMIT, 150, true),
            batch("150", 900.0, trialAccepted = false, hasPlus = true).getViewStateFor(newCard),
        )
        // With nothing spent, 100 stays well inside the limit and gives plain PLUS_POINTS.
        assertEquals(
            PlusStateView(PlusStateView.State.PLUS_POINTS, 100, true),
            batch("100", 0.0, trialAccepted = false, hasPlus = true).getViewStateFor(newCard),
        )
    }

    @Test
    fun `the SBP badge needs SBP to beat every card in V1 and any SBP cashback in V2`() {
        // Builds an item with no limits, as a map entry keyed by its id.
        fun item(id: CashbackBatchItem.Id, amount: String) = id to CashbackBatchItem(id, amount, false, null)
        // In V1, SBP at 50 only ties the best card at 50, and the expected result is no badge.
        val v1 = CashbackBatch(
            mapOf(item(CashbackBatchItem.Id.Card("1"), "50"), item(CashbackBatchItem.Id.Card("2"), "30"), item(CashbackBatchItem.Id.Sbp, "50")),
            PlusUserSubscribeInfo(true, null, false),
            CashbackBatch.Version.V1,
        )
        assertFalse(v1.shouldShowSbpBadge())
        // Adding an entry under the existing Sbp key replaces 50 with 51. SBP then beats every
        // card, so the badge is shown.
        assertTrue(v1.copy(items = v1.items + item(CashbackBatchItem.Id.Sbp, "51")).shouldShowSbpBadge())
        // In V2, any SBP cashback shows the badge, even 1 against cards at 50 and 30.
        assertTrue(v1.copy(version = CashbackBatch.Version.V2, items = v1.items + item(CashbackBatchItem.Id.Sbp, "1")).shouldShowSbpBadge())
    }

    /**
     * Each plan has a loan of 1000 and no fee. Every amount becomes an EXPECTED payment dated at
     * epoch zero, and firstRequired is the flag that splits plans into two kinds.
     */
    private fun plan(name: String, firstRequired: Boolean, vararg amounts: String) = SplitPlan(
        SplitPlanAnnotation(loan = "1000".toFinancialAmount(), fee = FinancialAmount.ZERO),
        SplitPlanConstructor(name),
        amounts.map { SplitPlanPayment(SplitPlanPaymentStatus.EXPECTED, it.toFinancialAmount(), Date(0)) },
        firstRequired, months = 2, promoId = null,
    )

    /**
     * The tooltip starts with every flag false. Its hasIncreasedPayments flag is the value the
     * mapping is expected to set.
     */
    private val tooltip = PaymentIncreasedTooltipState(hasIncreasedPayments = false, isVisible = false, wasShown = false)

    /**
     * Maps with RUB and a given discount, and checks the resulting currency on every call.
     */
    private fun SplitPlans.containers(discount: BigDecimal?) = toSplitViewState(CurrencyCode.RUB, discount, tooltip).also {
        assertEquals(Currency.getInstance("RUB"), it.splitCurrency)
    }

    @Test
    fun `split plans of both kinds form two containers, required first, with the default plan preselected`() {
        val state = SplitPlans(
            SplitPlanConstructor("b2"),
            listOf(plan("n1", false, "0", "500", "500"), plan("b1", true, "500", "500"), plan("b2", true, "1015", "1000")),
        ).containers(BigDecimal("5"))

        // The required plans b1 and b2 share one container with b1 as its root. The non-required
        // n1 gets its own container. Required plans come first even though n1 is listed first.
        assertEquals(
            listOf("b1" to listOf("b2"), "n1" to emptyList()),
            state.plansState.planContainers.map { c -> c.rootSplitPlan.constructorId.value to c.nestedPlans.map { it.constructorId.value } },
        )
        // b2 is preselected because it is the constructor passed as the default, even though it is
        // nested.
        assertEquals(ConstructorId("b2"), state.plansState.selectedPlan?.constructorId)
        // the increased first payment is in a nested plan only, so no tooltip
        assertFalse(state.paymentIncreasedTooltipState.hasIncreasedPayments)
        // A discount of 5 was passed in, so hasDiscount is true.
        assertTrue(state.hasDiscount())
    }

    @Test
    fun `split plans of one kind keep a container each, the first is preselected, and only a first payment over 10 more is increased`() {
        // Two required plans with no default constructor and no discount.
        val state = SplitPlans(null, listOf(plan("a", true, "1010", "1000"), plan("b", true, "1011", "1000"))).containers(null)

        // Each plan of the same kind keeps its own container, in the given order.
        assertEquals(listOf("a", "b"), state.plansState.planContainers.map { it.rootSplitPlan.constructorId.value })
        // With no default, the first container's constructor is selected.
        assertEquals(ConstructorId("a"), state.plansState.selectedConstructor)
        // A first payment of 1010 against 1000 later (+10) is not increased, while 1011 (+11) is.
        // Only a difference of more than 10 counts.
        assertEquals(listOf(false, true), state.plansState.allPlans.map { it.payments[0].isIncreased })
        // The increased first payment belongs to a root plan here, so the tooltip flag is set.
        assertTrue(state.paymentIncreasedTooltipState.hasIncreasedPayments)
        assertFalse(state.hasDiscount())
    }
}
