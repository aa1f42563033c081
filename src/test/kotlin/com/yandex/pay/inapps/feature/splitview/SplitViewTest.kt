/*
 * Renders SplitView and SplitResultView on a Material light theme under Robolectric. The tests
 * check texts, visibility, indicator tints, and the plan-change and enabling handlers. They also
 * check the SplitPlan rules for the payment interval and the regular amount. The plan helper
 * builds plans with a fixed loan of 1000, with every payment COMING and dated stepDays apart from
 * START. Expected money strings come from the same toFormatted call with Locale.US and rubles, so
 * the assertions only fix the wording around the amounts.
 */
package com.yandex.pay.inapps.feature.splitview

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import com.yandex.pay.inapps.core.widgets.view.YPaySwitch
import com.yandex.pay.inapps.feature.splitview.model.ConstructorId
import com.yandex.pay.inapps.feature.splitview.model.PaymentIncreasedTooltipState
import com.yandex.pay.inapps.feature.splitview.model.PaymentIntervalsType
import com.yandex.pay.inapps.feature.splitview.model.PaymentsInterval
import com.yandex.pay.inapps.feature.splitview.model.PlansState
import com.yandex.pay.inapps.feature.splitview.model.SplitPayment
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitPlanContainer
import com.yandex.pay.inapps.feature.splitview.model.SplitStatus
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import java.time.Duration
import java.util.Currency
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplitViewTest {

    /**
     * Wraps the application in a Material light theme, which the views are inflated with.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )
    private val rub = Currency.getInstance("RUB")

    /**
     * termInMonths is just the number of amounts, whatever stepDays is; payment i is dated START +
     * i × stepDays days, so with stepDays 14 the third payment falls 28 days after START.
     */
    private fun plan(
        id: String,
        vararg amounts: String,
        firstRequired: Boolean = true,
        fee: String = "0",
        stepDays: Long = 30,
    ) =
        SplitPlan(
            constructorId = ConstructorId(id),
            fee = fee.toFinancialAmount(),
            loan = "1000".toFinancialAmount(),
            payments = amounts.mapIndexed { i, amount ->
                SplitPayment(SplitStatus.COMING, amount.toFinancialAmount(), Date(START + i * stepDays * DAY))
            },
            isFirstPayRequired = firstRequired,
            termInMonths = amounts.size,
            promoId = null,
        )

    /**
     * Formats an expected amount the way the views are expected to, so the comparisons do not
     * depend on separators or the currency sign.
     */
    private fun money(amount: String) = amount.toFinancialAmount().toFormatted(Locale.US, rub)

    /**
     * The !! fails the test with a NullPointerException when the id is not found under this view.
     */
    private fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!

    private fun View.text(id: Int) = child<TextView>(id).text.toString()

    /** The colour the indicator's background is tinted with (the drawable keeps it as its filter). */
    private fun View.tint(): Int {
        // Reads GradientDrawable's private field by reflection; the cast fails if that filter is
        // not a BlendModeColorFilter.
        val filter = GradientDrawable::class.java.getDeclaredField("mBlendModeColorFilter").apply { isAccessible = true }
        return (filter.get(background) as BlendModeColorFilter).color
    }

    @Test
    fun `shows the plans, reports the chosen one and the switch`() {
        // Short has four payments 30 days apart; long has six payments 14 days apart with a fee of
        // 30; nested has five weekly payments and no required first payment.
        val short = plan("short", "250", "250", "250", "250")
        val long = plan("long", "100", "100", "100", "100", "100", "100", fee = "30", stepDays = 14)
        val nested = plan("nested", "200", "200", "200", "200", "200", firstRequired = false, stepDays = 7)
        val view = SplitView(context)
        var chosen: SplitPlan? = null
        var enabling: Boolean? = null
        view.setupPlanChangingHandler { chosen = it }
        view.setupEnablingHandler { enabling = it }

        // Short is the selected plan, and long's container carries nested as its child plan, which
        // gives three rows.
        view.render(
            SplitViewState(
                splitCurrency = rub,
                plansState = PlansState(ConstructorId("short"), listOf(SplitPlanContainer(short), SplitPlanContainer(long, listOf(nested)))),
                splitDiscount = null,
                paymentIncreasedTooltipState = PaymentIncreasedTooltipState(hasIncreasedPayments = false, isVisible = false, wasShown = true),
                isEnabled = true,
            )
        )
        // switching on waits for the switch animation before the list changes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val items = view.child<ViewGroup>(R.id.ypaySplitPlans)
        // The rows are short, long and the nested plan from long's container, in that order.
        assertEquals(3, items.childCount)
        val (first, second, third) = (0..2).map { items.getChildAt(it) }
        assertEquals("${money("250")} × 4 payments", first.text(R.id.ypayItemTitleText))
        assertEquals("No overpayment", first.text(R.id.ypayAnnotation))
        assertEquals(" • every 4 mo", first.text(R.id.ypayAnnotationTags))
        assertEquals("Overpayment ${money("30")}", second.text(R.id.ypayAnnotation))
        assertEquals(" • every 3 mo", second.text(R.id.ypayAnnotationTags))
        // without a first payment the count leaves it out and nothing is due today
        assertEquals("${money("200")} × 4 payments", third.text(R.id.ypayItemTitleText))
        assertEquals("0 ₽ today", third.text(R.id.ypayAnnotation))
        assertEquals(" • every 3 wk", third.text(R.id.ypayAnnotationTags))
        // only the selected plan shows its schedule
        assertEquals(
            listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(first, second, third).map { it.child<View>(R.id.ypayProgressView).visibility },
        )
        // The last row hides its delimiter but keeps its space, since it is INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, third.child<View>(R.id.ypayDelimiter).visibility)

        // Rendering alone does not call the handler; clicking the second row reports the long plan
        // object itself.
        assertNull(chosen)
        second.performClick()
        assertEquals(long, chosen)

        val switch = view.child<YPaySwitch>(R.id.ypaySplitSwitch)
        // The switch starts checked because the state's isEnabled is true, and clicking it reports
        // false.
        assertEquals(true, switch.isChecked)
        switch.performClick()
        assertEquals(false, enabling)
    }

    @Test
    fun `schedule shows each payment in its status colour, or the first and the rest`() {
        val view = SplitResultView(context)
        // Turns a colour resource id into the colour int, which is what tint() returns.
        val colour = { id: Int -> context.getColor(id) }
        // Keeps only the progress children that contain an indicator, skipping the other children
        // of the progress view.
        fun indicators() = view.child<ViewGroup>(R.id.ypayProgressView).let { progress ->
            (0 until progress.childCount).map { progress.getChildAt(it) }.filter { it.findViewById<View>(R.id.ypayProgressIndicator) != null }
        }

        // Every payment is COMING, yet the tints differ by position: two color_4 shades first,
        // then the default for the last two.
        view.render(plan("four", "250", "250", "250", "250"), rub, isPrepayment = false)
        assertEquals("Payment schedule", view.text(R.id.ypaySplitTitle))
        assertEquals(
            listOf(DesignR.color.ypay_color_4_200, DesignR.color.ypay_color_4_400, DesignR.color.ypay_default_200)
                .plus(DesignR.color.ypay_default_200).map(colour),
            indicators().map { it.child<View>(R.id.ypayProgressIndicator).tint() },
        )
        // The first payment is dated START, which is shown as day and short month.
        assertEquals("10 Jan", indicators().first().text(R.id.ypayProgressDate))

        view.render(plan("five", "500", "100", "100", "100", "100", firstRequired = false), rub, isPrepayment = false)
        // Without a required first payment, five payments collapse into two indicators, a start
        // and a tail; the destructuring fails if there are fewer than two.
        val (start, tail) = indicators()
        assertEquals(colour(DesignR.color.ypay_color_6_200), start.child<View>(R.id.ypayProgressIndicator).tint())
        assertEquals("then ${money("100")} each", tail.text(R.id.ypayAmount))
        // The tail counts the four payments after the first one and names START's day of the
        // month.
        assertEquals("4 more payments on day 10 of each month", tail.text(R.id.ypayProgressDate))

        // A prepayment changes the title, labels the first two payments "Now" and "On receipt",
        // and sums up the remaining two.
        view.render(plan("prepaid", "300", "100", "100", stepDays = 14), rub, isPrepayment = true)
        assertEquals("Preliminary schedule", view.text(R.id.ypaySplitTitle))
        assertEquals(
            listOf("Now", "On receipt", "2 more payments every two weeks"),
            indicators().map { it.text(R.id.ypayProgressDate) },
        )
    }

    @Test
    fun `plan rules`() {
        val monthly = plan("m", "100", "100", "100")
        assertEquals(PaymentsInterval(3, PaymentIntervalsType.MONTHS), monthly.paymentsInterval)
        assertEquals(PaymentsInterval(2, PaymentIntervalsType.WEEKS), plan("w", "1", "1", "1", stepDays = 7).paymentsInterval)
        assertEquals(PaymentsInterval(5, PaymentIntervalsType.DAYS), plan("d", "1", "1", stepDays = 5).paymentsInterval)
        // without a required first payment the regular amount is the second one
        assertEquals("50".toFinancialAmount(), plan("n", "500", "50", "50", firstRequired = false).regularPaymentAmount)
        // A single payment without a required first payment gives an interval of zero days.
        assertEquals(PaymentsInterval(0, PaymentIntervalsType.DAYS), plan("one", "500", firstRequired = false).paymentsInterval)
    }

    private companion object {
        /**
         * Milliseconds in one day, used to space the payment dates.
         */
        const val DAY = 24 * 60 * 60 * 1000L
        /**
         * The deprecated Date constructor takes years since 1900, a zero-based month and a day, in
         * the local time zone; day 10 is what the "10 Jan" and "day 10" expectations rely on.
         */
        val START = Date(130, 0, 10).time
    }
}
