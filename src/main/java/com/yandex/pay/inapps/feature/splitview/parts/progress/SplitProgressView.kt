/*
 * Draws a split-payment plan as a horizontal row of SplitProgressItemView children inside a
 * ConstraintLayout, in one of three layouts. A prepayment plan gets three fixed items; a plan with
 * more than four payments gets a first-payment item plus a tail item; a shorter plan gets one item
 * per payment, spread by a Flow helper. Each render removes the views recorded in insertedViews
 * and clears the Flow's references, then builds new views, wires their constraints and records
 * them for the next call. Every item shares the same currency and the hint-click callback as read
 * at creation.
 */
package com.yandex.pay.inapps.feature.splitview.parts.progress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getColor
import com.yandex.pay.inapps.feature.splitview.model.PaymentIntervalsType
import com.yandex.pay.inapps.feature.splitview.model.PlanColorsPalette
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitStatus
import com.yandex.pay.inapps.feature.splitview.parts.progress.model.PaymentsFrequency
import com.yandex.pay.inapps.feature.splitview.parts.progress.model.PrepaymentSplitProgressItem
import java.util.Currency

/**
 * Render must be called on the main thread like any view change, since it adds and removes
 * children.
 */
class SplitProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Flow positions only the views listed in its referencedIds, and only the stepped layout fills
     * that list; the other layouts clear it and use explicit constraints instead.
     */
    private val flow = Flow(context)

    /**
     * One gap value serves as both the Flow gap and the start margins of the constraint-based
     * layouts, so spacing matches in every mode.
     */
    private val horizontalGap = context.resources.getDimensionPixelSize(
        com.yandex.pay.inapps.core.typography.R.dimen.ypay_grid_6
    )

    /**
     * Holds the children from the last render so the next render can remove exactly those, leaving
     * the Flow helper in place.
     */
    private var insertedViews: List<SplitProgressItemView> = listOf()
    private var inflatedPlan: SplitPlan? = null

    /**
     * Read when each item view is created, so a new value affects only views built by later
     * renders.
     */
    var onPaymentIncreasedHintClick: () -> Unit = {}

    init {
        // Constraints below connect children to this layout by its id, so a generated id is used
        // when none came from XML.
        if (id == NO_ID) {
            id = generateViewId()
        }
        with(flow) {
            id = generateViewId()
            setHorizontalGap(horizontalGap)
            setOrientation(Flow.HORIZONTAL)
            setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        }

        addView(flow)
    }

    internal fun render(splitPlan: SplitPlan, currency: Currency, isPrepayment: Boolean) {
        if (inflatedPlan == splitPlan) return

        if (isPrepayment) {
            renderPrepaymentSplit(splitPlan, currency)
        } else {
            // Long plans are shown as the first payment plus a single tail item
            if (splitPlan.payments.size > MAX_PAYMENTS_FOR_STEPPED_TYPE) {
                renderCommonProgress(splitPlan, currency)
            } else {
                renderSteppedProgress(splitPlan, currency)
            }
        }
    }

    /**
     * For each status, the color depends only on isFirstPaidRequired. PAID and EXPECTED switch
     * between two color families on that flag, while COMING and CANCELED share one neutral color
     * and FAILED has its own color. Used only when the plan has no paletteOverlay.
     */
    private fun getDefaultPalette(isFirstPaidRequired: Boolean): PlanColorsPalette {
        return PlanColorsPalette(
            colorMap = mapOf(
                SplitStatus.COMING to getColor(R.color.ypay_default_200),
                SplitStatus.PAID to if (isFirstPaidRequired) {
                    getColor(R.color.ypay_color_4_200)
                } else {
                    getColor(R.color.ypay_color_6_200)
                },
                SplitStatus.EXPECTED to if (isFirstPaidRequired) {
                    getColor(R.color.ypay_color_4_400)
                } else {
                    getColor(R.color.ypay_color_6_400)
                },
                SplitStatus.CANCELED to getColor(R.color.ypay_default_200),
                SplitStatus.FAILED to getColor(R.color.ypay_color_1_400),
            )
        )
    }

    private fun renderCommonProgress(splitPlan: SplitPlan, currency: Currency) {
        // An empty plan returns before the previous views are removed, so whatever was drawn
        // before stays on screen.
        if (splitPlan.payments.isEmpty()) return
        for (view in insertedViews) {
            removeView(view)
        }
        // Clearing the Flow references keeps it from laying out ids of views that are no longer
        // children.
        flow.referencedIds = intArrayOf()

        val startView = getItemView(currency)
        val tailView = getItemView(currency)

        startView.renderItemState(
            payment = splitPlan.payments[0],
            palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                splitPlan.isFirstPayRequired
            ),
            constructorId = splitPlan.constructorId,
        )
        // The tail item gets the whole payment list, not the remainder after index 0, so
        // renderTailState decides what to summarise.
        tailView.renderTailState(
            payments = splitPlan.payments,
            palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                splitPlan.isFirstPayRequired
            )
        )

        putCommonProgressViewsToLayout(startView, tailView)

        insertedViews = listOf(startView, tailView)

        requestLayout()
    }

    /**
     * The set is cloned before the new views are added and applied after, so the constraints for
     * the new ids are applied to the just-added children. The start item wraps its content at the
     * top-start corner. The tail item has zero width between the start item's end (plus the gap)
     * and the parent's end, so it takes all the remaining width and is vertically aligned with the
     * start item.
     */
    private fun putCommonProgressViewsToLayout(
        startView: SplitProgressItemView,
        tailView: SplitProgressItemView
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        with(constraintSet) {
            constrainHeight(startView.id, LayoutParams.WRAP_CONTENT)
            constrainWidth(startView.id, LayoutParams.WRAP_CONTENT)
            connect(startView.id, START, id, START)
            connect(startView.id, TOP, id, TOP)

            constrainHeight(tailView.id, LayoutParams.WRAP_CONTENT)
            constrainWidth(tailView.id, LayoutParams.MATCH_CONSTRAINT)
            setMargin(tailView.id, START, horizontalGap)
            connect(tailView.id, START, startView.id, END)
            connect(tailView.id, TOP, startView.id, TOP)
            connect(tailView.id, BOTTOM, startView.id, BOTTOM)
            connect(tailView.id, END, id, END)
        }

        addView(startView)
        addView(tailView)

        constraintSet.applyTo(this)
    }

    /**
     * Builds one item per payment, so at most MAX_PAYMENTS_FOR_STEPPED_TYPE items, and lets the
     * Flow chain them horizontally.
     */
    private fun renderSteppedProgress(splitPlan: SplitPlan, currency: Currency) {
        for (view in insertedViews) {
            removeView(view)
        }
        flow.referencedIds = intArrayOf()

        val targetViews = splitPlan.payments.map { getItemView(currency) }

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        targetViews.forEachIndexed { index, view ->
            constraintSet.constrainDefaultHeight(
                view.id,
                ConstraintSet.MATCH_CONSTRAINT_WRAP
            )
            // An increased payment only wraps its content, while the others spread over the free
            // width. For example, with three payments where the second is increased, the second
            // keeps its natural width and the first and third split what is left.
            constraintSet.constrainDefaultWidth(
                view.id,
                if (splitPlan.payments[index].isIncreased) ConstraintSet.MATCH_CONSTRAINT_WRAP
                else ConstraintSet.MATCH_CONSTRAINT_SPREAD
            )

            addView(view)
            view.renderItemState(
                payment = splitPlan.payments[index],
                palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                    splitPlan.isFirstPayRequired
                ),
                constructorId = splitPlan.constructorId,
            )
        }
        constraintSet.applyTo(this)
        // References are set after the views are added and constrained, so the Flow sees only live
        // children and keeps their order in the payment list.
        flow.referencedIds = targetViews.map { it.id }.toIntArray()
        insertedViews = targetViews

        requestLayout()
    }

    /**
     * Always three items, whatever the payment count: payment today, payment on receipt of the
     * first payment's amount, and the remaining payments.
     */
    private fun renderPrepaymentSplit(splitPlan: SplitPlan, currency: Currency) {
        for (view in insertedViews) {
            removeView(view)
        }
        flow.referencedIds = intArrayOf()

        val paymentNowView = getItemView(currency).also {
            it.renderPrepaymentState(
                prepaymentSplitProgressItem = PrepaymentSplitProgressItem.PaymentToday,
                palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                    splitPlan.isFirstPayRequired
                ),
            )
        }
        // With no payments the amount is null and the hint is hidden. The hint shows only when the
        // first payment is both increased and EXPECTED.
        val paymentWhenReceivingView = getItemView(currency).also {
            it.renderPrepaymentState(
                prepaymentSplitProgressItem = PrepaymentSplitProgressItem.PaymentWhenReceiving(
                    paymentAmount = splitPlan.payments.firstOrNull()?.amount,
                    isPaymentIncreasedHintVisible = splitPlan.payments.firstOrNull()?.isIncreased == true &&
                        splitPlan.payments.firstOrNull()?.status == SplitStatus.EXPECTED,
                    paymentIncreasedHintTag = splitPlan.constructorId,
                ),
                palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                    splitPlan.isFirstPayRequired
                ),
            )
        }

        val interval = splitPlan.paymentsInterval
        // paymentsNumber excludes the first payment, so four payments give 3 and an empty list
        // gives -1. Because && binds tighter than ||, the condition reads (count <= 2 and MONTHS)
        // or WEEKS or DAYS. So a one-month interval gives EVERY_TWO_WEEKS, a three-month interval
        // gives EVERY_MONTH, and any WEEKS or DAYS interval gives EVERY_TWO_WEEKS regardless of
        // count.
        val nextPaymentsItem = PrepaymentSplitProgressItem.NextPayments(
            payments = splitPlan.payments,
            paymentsNumber = splitPlan.payments.size - 1,
            paymentsFrequency =
                if (
                    interval.count <= MAX_WEEKS_FOR_WEEK_LABEL &&
                    interval.type == PaymentIntervalsType.MONTHS ||
                    interval.type == PaymentIntervalsType.WEEKS ||
                    interval.type == PaymentIntervalsType.DAYS
                ) {
                    PaymentsFrequency.EVERY_TWO_WEEKS
                } else {
                    PaymentsFrequency.EVERY_MONTH
                }
        )
        val nextPaymentsView = getItemView(currency).also {
            it.renderPrepaymentState(
                prepaymentSplitProgressItem = nextPaymentsItem,
                palette = splitPlan.paletteOverlay ?: getDefaultPalette(
                    splitPlan.isFirstPayRequired
                ),
            )
        }

        setPrepaymentSplitConstraints(
            paymentNowView = paymentNowView,
            paymentWhenReceivingView = paymentWhenReceivingView,
            nextPaymentsView = nextPaymentsView,
        )

        insertedViews = listOf(paymentNowView, paymentWhenReceivingView, nextPaymentsView)

        requestLayout()
    }

    /**
     * Same clone, add, apply order as the common layout. The first two items wrap their content
     * and sit one after another, separated by the gap. The last item has zero width, so it
     * stretches to the parent's end. All three are pinned to the parent's top rather than to each
     * other.
     */
    private fun setPrepaymentSplitConstraints(
        paymentNowView: SplitProgressItemView,
        paymentWhenReceivingView: SplitProgressItemView,
        nextPaymentsView: SplitProgressItemView,
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        with(constraintSet) {
            constrainHeight(paymentNowView.id, LayoutParams.WRAP_CONTENT)
            constrainWidth(paymentNowView.id, LayoutParams.WRAP_CONTENT)
            connect(paymentNowView.id, START, id, START)
            connect(paymentNowView.id, TOP, id, TOP)

            constrainHeight(paymentWhenReceivingView.id, LayoutParams.WRAP_CONTENT)
            constrainWidth(paymentWhenReceivingView.id, LayoutParams.WRAP_CONTENT)
            setMargin(paymentWhenReceivingView.id, START, horizontalGap)
            connect(paymentWhenReceivingView.id, START, paymentNowView.id, END)
            connect(paymentWhenReceivingView.id, TOP, id, TOP)

            constrainHeight(nextPaymentsView.id, LayoutParams.WRAP_CONTENT)
            constrainWidth(nextPaymentsView.id, LayoutParams.MATCH_CONSTRAINT)
            setMargin(nextPaymentsView.id, START, horizontalGap)
            connect(nextPaymentsView.id, START, paymentWhenReceivingView.id, END)
            connect(nextPaymentsView.id, TOP, id, TOP)
            connect(nextPaymentsView.id, END, id, END)
        }

        addView(paymentNowView)
        addView(paymentWhenReceivingView)
        addView(nextPaymentsView)

        constraintSet.applyTo(this)
    }

    /**
     * A fresh generated id per view is what the constraint sets and Flow references point to. The
     * callback value is captured here, at creation.
     */
    private fun getItemView(currency: Currency) =
        SplitProgressItemView(context, currency, onPaymentIncreasedHintClick).also {
            it.id = View.generateViewId()
        }

    companion object {
        /**
         * Plans with more payments than this switch to the first-plus-tail layout; exactly four
         * still get stepped items.
         */
        private const val MAX_PAYMENTS_FOR_STEPPED_TYPE = 4
        /**
         * Used only with the MONTHS type: an interval of up to this many months still reports
         * EVERY_TWO_WEEKS.
         */
        private const val MAX_WEEKS_FOR_WEEK_LABEL = 2
    }
}
