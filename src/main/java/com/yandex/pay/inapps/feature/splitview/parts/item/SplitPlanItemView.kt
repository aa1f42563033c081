/*
 * Renders one split-payment plan as a selectable row showing a radio mark, a title with the
 * per-payment amount and payment count, an annotation about the first payment or overpayment, an
 * interval tag, and a progress view that is visible only for the selected plan. Both render and
 * renderAnimated first call renderInternal for texts, radio and click handling, then set
 * visibility. The animated path returns one AnimatorSet, and when it completes it reapplies the
 * static visibility so the end state matches render. A row counts as selected when
 * plansState.selectedConstructor equals its plan's constructorId.
 */
package com.yandex.pay.inapps.feature.splitview.parts.item

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getColor
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.strings.R as LR
import com.yandex.pay.inapps.feature.splitview.anim.AnimatedConstraintLayout
import com.yandex.pay.inapps.feature.splitview.anim.AnimationAction
import com.yandex.pay.inapps.feature.splitview.anim.animateHide
import com.yandex.pay.inapps.feature.splitview.anim.animateResize
import com.yandex.pay.inapps.feature.splitview.anim.animateShow
import com.yandex.pay.inapps.feature.splitview.anim.onComplete
import com.yandex.pay.inapps.feature.splitview.databinding.YpayViewSplitItemBinding
import com.yandex.pay.inapps.feature.splitview.model.OverpaymentType
import com.yandex.pay.inapps.feature.splitview.model.PaymentIncreasedTooltipState
import com.yandex.pay.inapps.feature.splitview.model.PaymentIntervalsType
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor takes callbacks, so the view can only be created from code, not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
internal class SplitPlanItemView(
    context: Context,
    private val onPaymentIncreasedHintClick: () -> Unit,
    private val onPlanSelect: (SplitPlan) -> Unit,
) : AnimatedConstraintLayout<SplitPlanItemState>(context) {
    /**
     * The layout's children are inflated with this view as their parent.
     */
    private val binding: YpayViewSplitItemBinding =
        YpayViewSplitItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last tooltip state a delayed show was launched for, compared by reference.
     * renderAnimated reaches showPaymentIncreasedTooltip twice for one state, once directly and
     * once in onComplete, and this check keeps that from scheduling two shows.
     */
    private var scheduledTooltipState: PaymentIncreasedTooltipState? = null

    private companion object {
        /**
         * Yields "amount × payments description", with the amount already formatted in the split
         * currency.
         */
        const val SPLIT_PLAN_TITLE_FORMAT = "%s × %s"
        /**
         * Each tag is prefixed with a bullet so tags can be appended one after another to a single
         * string.
         */
        const val SPLIT_PLAN_TAG_FORMAT = " • %s"
        const val ZERO_SUM = "0 ₽"
        /**
         * Delay in milliseconds before the payment-increased tooltip is opened.
         */
        const val DELAY_BEFORE_PAYMENT_INCREASED_TOOLTIP_SHOWN = 500L
    }

    init {
        // A hint tap inside the progress view goes to the same callback that the delayed tooltip
        // show uses.
        binding.ypayProgressView.onPaymentIncreasedHintClick = onPaymentIncreasedHintClick
    }

    override fun render(state: SplitPlanItemState) {
        renderInternal(state)
        renderVisibility(state, state.splitViewState)
    }

    /**
     * The returned animator is built but not started here. Its completion handler reapplies
     * renderVisibility so the views end in the same state a plain render would give.
     */
    override fun renderAnimated(
        state: SplitPlanItemState,
        action: AnimationAction
    ): Animator {
        renderInternal(state)
        return renderVisibilityAnimated(state, state.splitViewState, action)
            .onComplete { renderVisibility(state, state.splitViewState) }
    }

    private fun renderInternal(state: SplitPlanItemState) = with(binding) {
        // The listener is set again on every render so that it captures the current plan rather
        // than a stale one.
        root.setOnClickListener {
            onPlanSelect(state.plan)
        }

        ypayProgressView.render(
            splitPlan = state.plan,
            currency = state.splitViewState.splitCurrency,
            isPrepayment = state.splitViewState.isPrepayment,
        )

        renderTitles(state, state.splitViewState)
        renderRadio(state.plan, state.splitViewState)
        renderAnnotation(state.plan, state.splitViewState)
        renderAnnotationTags(state.plan)
    }

    private fun renderRadio(
        plan: SplitPlan,
        splitViewState: SplitViewState
    ) {
        val selectedConstructor = splitViewState.plansState.selectedConstructor
        // The radio is checked only when the view is enabled and a selection exists that equals
        // this plan's id, so a null selection leaves every row unchecked.
        val isChecked = splitViewState.isEnabled
                && selectedConstructor != null
                && selectedConstructor == plan.constructorId
        binding.setRadioChecked(isChecked)
    }

    private fun renderVisibilityAnimated(
        state: SplitPlanItemState,
        splitViewState: SplitViewState,
        action: AnimationAction
    ): Animator {
        val togetherAnimations = ArrayList<Animator>()
        val isEnabledMode = splitViewState.isEnabled
        val selectedConstructor = splitViewState.plansState.selectedConstructor
        val isSelectedPlanMode = isEnabledMode
                && selectedConstructor != null
                && selectedConstructor == state.plan.constructorId
        // In the animated path the last row is always judged against the root plan of the last
        // container.
        val isLastItem = splitViewState.plansState.planContainers
            .lastOrNull()?.rootSplitPlan?.constructorId == state.plan.constructorId

        if (isEnabledMode) {
            togetherAnimations.add(binding.ypaySplitItemRadio.animateShow())
            togetherAnimations.add(binding.ypayItemTitleText.animateShow())
            togetherAnimations.add(binding.ypayAnnotation.animateShow())
            togetherAnimations.add(binding.ypayProgressView.animateShow())
        } else {
            // The radio is hidden at once in disabled mode, without animation.
            binding.ypaySplitItemRadio.hide()
        }

        if (isSelectedPlanMode) {
            showPaymentIncreasedTooltip(state.splitViewState.paymentIncreasedTooltipState)
            // The progress view is shown or hidden directly here, alongside any animateShow added
            // above.
            binding.ypayProgressView.show()
        } else {
            binding.ypayProgressView.hide()
        }

        // INVISIBLE rather than GONE keeps the delimiter's space, so the row height does not
        // change for the last item.
        binding.ypayDelimiter.visibility = if (isLastItem) INVISIBLE else VISIBLE


        when (action) {
            AnimationAction.REMOVE -> {
                // On removal the row shrinks from its current height to 0 while fading out, both
                // driven linearly.
                val set = AnimatorSet().apply {
                    interpolator = LinearInterpolator()
                    playTogether(
                        animateResize(binding.root.height, 0),
                        animateHide()
                    )
                }
                togetherAnimations.add(set)
            }
            AnimationAction.ADD -> {
                // The texts are hidden first so that animateShow starts from a hidden state and
                // visibly appears.
                binding.ypayItemTitleText.hide()
                binding.ypayAnnotation.hide()
                binding.ypayAnnotationTags.hide()

                togetherAnimations.add(binding.ypayItemTitleText.animateShow())
                togetherAnimations.add(binding.ypayAnnotation.animateShow())
                togetherAnimations.add(binding.ypayAnnotationTags.animateShow())
            }
            else -> {}
        }

        // All collected animations run in parallel. With an empty list the set has nothing to
        // play.
        return AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(togetherAnimations)
        }
    }

    private fun renderVisibility(
        state: SplitPlanItemState,
        splitViewState: SplitViewState
    ) {
        val isEnabledMode = splitViewState.isEnabled
        val selectedConstructor = splitViewState.plansState.selectedConstructor
        val isSelectedPlanMode = isEnabledMode
                && selectedConstructor != null
                && selectedConstructor == state.plan.constructorId

        // When enabled, the last row is checked against the flat list of all plans; when disabled,
        // against the root plan of the last container.
        val isLastItem = if (isEnabledMode) {
            splitViewState.plansState.allPlans.lastOrNull()?.constructorId == state.plan.constructorId
        } else {
            splitViewState.plansState.planContainers.lastOrNull()?.rootSplitPlan?.constructorId == state.plan.constructorId
        }

        if (isEnabledMode) {
            binding.ypaySplitItemRadio.show()
        } else {
            binding.ypaySplitItemRadio.hide()
        }

        if (isSelectedPlanMode) {
            showPaymentIncreasedTooltip(state.splitViewState.paymentIncreasedTooltipState)
            binding.ypayProgressView.show()
        } else {
            binding.ypayProgressView.hide()
        }

        binding.ypayDelimiter.visibility = if (isLastItem) INVISIBLE else VISIBLE
    }

    private fun renderTitles(state: SplitPlanItemState, splitViewState: SplitViewState) {
        binding.ypayExpandDescription.apply {
            // The count is used both to pick the plural form and as its format argument.
            text = resources.getQuantityString(
                LR.plurals.ypay_split_options_format,
                state.nestedPlansCount,
                state.nestedPlansCount
            )
            // The nested-options hint appears only in disabled mode when the plan has at least one
            // nested plan.
            if (state.nestedPlansCount != 0 && !state.splitViewState.isEnabled) {
                show()
            } else hide()
        }


        binding.ypayItemTitleText.text = with(state.plan) {
            if (isExpandedTitle(this)) {
                // A prepayment plan is titled by its first payment. isExpandedTitle has already
                // ensured at least two payments, so firstOrNull is non-null here.
                if (state.splitViewState.isPrepayment) {
                    val paymentAmount = payments.firstOrNull()?.amount
                        ?.toFormatted(
                            locale = context.currentLocale,
                            currency = splitViewState.splitCurrency
                        )
                    context.getString(LR.string.ypay_when_receiving_sum_format, paymentAmount)
                } else {
                    // The overlimited title pairs the regular amount with a count that excludes
                    // the first payment.
                    String.format(
                        context.getString(LR.string.ypay_split_payment_overlimited_split_plan_title),
                        regularPaymentAmount?.toFormatted(
                            locale = context.currentLocale,
                            currency = splitViewState.splitCurrency),
                        getPaymentsCountDescription(this, true)
                    )
                }
            } else {
                // The plain title, for example regular amount 1 000 ₽ with 4 payments, becomes "1
                // 000 ₽ × 4 payments" in the localized plural.
                String.format(
                    SPLIT_PLAN_TITLE_FORMAT,
                    regularPaymentAmount?.toFormatted(context.currentLocale, splitViewState.splitCurrency),
                    getPaymentsCountDescription(this)
                )
            }
        }
    }

    /**
     * This is true only when a first payment is required and it differs from the second. Payments
     * [3000, 1000, 1000] give true, while [1000, 1000, 1000] or a single payment give false.
     */
    private fun isExpandedTitle(plan: SplitPlan): Boolean =
        (plan.isFirstPayRequired
                && plan.payments.size > 1
                && plan.payments[0].amount != plan.payments[1].amount)


    private fun renderAnnotation(plan: SplitPlan, state: SplitViewState) {
        // Without a required first payment, enabled mode shows a zero sum due today, or due on
        // receipt for prepayment, and disabled mode shows the without-first-pay text.
        if (!plan.isFirstPayRequired) {
            binding.ypayAnnotation.text = if (state.isEnabled) {
                if (state.isPrepayment) {
                    context.getString(LR.string.ypay_when_receiving_sum_format, ZERO_SUM)
                } else {
                    context.getString(LR.string.ypay_split_payment_today_sum_format, ZERO_SUM)
                }
            } else {
                context.getString(LR.string.ypay_split_payment_without_first_pay)
            }
            binding.ypayAnnotation.setTextColor(getColor(R.color.ypay_color_6_500))
        } else {
            // With a first payment the annotation describes overpayment: the formatted amount in
            // secondary color, or the no-overpayment text in positive color.
            when (val overpaymentType = plan.overpaymentType) {
                is OverpaymentType.Overpayment -> {
                    binding.ypayAnnotation.text = context.getString(
                        LR.string.ypay_split_overpayment_format,
                        overpaymentType.amount.toFormatted(context.currentLocale, state.splitCurrency)
                    )
                    binding.ypayAnnotation.setTextColor(getColor(R.color.ypay_text_secondary))
                }

                is OverpaymentType.WithoutOverpayment -> {
                    binding.ypayAnnotation.text = context.getString(LR.string.ypay_split_payment_without_overpayment)
                    binding.ypayAnnotation.setTextColor(getColor(R.color.ypay_text_positive))
                }
            }
        }
    }

    private fun renderAnnotationTags(plan: SplitPlan) {
        val tagsBuilder = StringBuilder()

        // Only one tag, the payment interval, is built. map is used just for its append side
        // effect, producing for example " • " followed by the interval text.
        listOf(
            wrapInterval(
                count = plan.paymentsInterval.count,
                intervalsType = plan.paymentsInterval.type
            )
        ).map { anyTag ->
            tagsBuilder.append(String.format(SPLIT_PLAN_TAG_FORMAT, anyTag))
        }

        binding.ypayAnnotationTags.text = tagsBuilder.toString()
    }

    private fun wrapInterval(count: Int, intervalsType: PaymentIntervalsType): String {
        return when (intervalsType) {
            // The count is passed as the format argument of the matching short time-unit string.
            PaymentIntervalsType.DAYS -> context.getString(LR.string.ypay_split_days_short_time_unit_format, count)
            PaymentIntervalsType.WEEKS -> context.getString(LR.string.ypay_split_weeks_short_time_unit_format, count)
            PaymentIntervalsType.MONTHS -> context.getString(LR.string.ypay_split_month_short_time_unit_format, count)
            PaymentIntervalsType.YEARS -> context.getString(LR.string.ypay_split_years_short_time_unit_format, count)
        }
    }

    private fun getPaymentsCountDescription(plan: SplitPlan, isOverlimited: Boolean = false): String {
        // Four payments with a first payment required give 4 when not overlimited. Without a
        // required first payment, or with isOverlimited true, the count is 3 because the first
        // entry is excluded.
        val paymentsCount = (if (plan.isFirstPayRequired && !isOverlimited) plan.payments.size else plan.payments.size - 1)
        return resources.getQuantityString(
            LR.plurals.ypay_split_payment_format,
            paymentsCount, paymentsCount
        )
    }

    private fun YpayViewSplitItemBinding.setRadioChecked(isChecked: Boolean) {
        // Swaps the radio drawable rather than toggling a checked state.
        ypaySplitItemRadio.setImageResource(if (isChecked) R.drawable.ypay_ic_card_item_radio_checked else R.drawable.ypay_ic_card_item_radio_not_checked)
    }

    private fun showPaymentIncreasedTooltip(state: PaymentIncreasedTooltipState) {
        // A show is scheduled only for a state not yet shown and not already scheduled. The field
        // is set before launching, so renders arriving during the delay do not schedule again.
        if (state.wasShown.not() && state !== scheduledTooltipState) {
            scheduledTooltipState = state
            scope.launch {
                delay(DELAY_BEFORE_PAYMENT_INCREASED_TOOLTIP_SHOWN)
                // The tooltip is opened through the same callback as a hint tap, after a 500 ms
                // delay on this view's scope.
                onPaymentIncreasedHintClick()
            }
        }
    }
}
