/*
 * Shows the split toggle, an optional discount title and the list of split plans. Clicking the
 * switch does not apply the change; it reports the requested value to the enabling handler, and
 * the switch and list change only when a later render call sets them from SplitViewState. Each
 * render cancels the list update still pending from the previous call. When the switch is about to
 * flip, the list update waits 150 ms so that the 50 ms switch animation starts first. All handlers
 * are null until their setup methods are called, and clicks do nothing until then.
 */
package com.yandex.pay.inapps.feature.splitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.yandex.pay.inapps.core.design.extensions.setOnAwaitClickListener
import com.yandex.pay.inapps.core.widgets.layouts.coroutunes.CoroutinesConstraintLayout
import com.yandex.pay.inapps.feature.splitview.databinding.YpayViewSplitBinding
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import com.yandex.pay.inapps.feature.splitview.parts.item.SplitPlanItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class SplitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CoroutinesConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = YpayViewSplitBinding.inflate(LayoutInflater.from(context), this)

    private var changeEnableStateHandler: ((Boolean) -> Unit)? = null
    private var onSplitInfoClick: (() -> Unit)? = null
    /**
     * Holds the latest pending list update so that a newer render can cancel it and a stale list
     * never lands after a newer one.
     */
    private var lastUpdateJob: Job? = null

    init {
        binding.ypaySplitSwitch.animationDuration = SplitViewAnimationConst.SWITCH_ANIMATION
        binding.ypaySplitSwitch.setOnClickListener {
            // Passes the negation of isChecked, as read inside the listener, to the handler. The
            // shown state is set only by render.
            changeEnableStateHandler?.invoke(!binding.ypaySplitSwitch.isChecked)
        }
        // Passes an 800 ms wait to setOnAwaitClickListener together with the info click action.
        binding.ypaySplitInfo.setOnAwaitClickListener(SPLIT_INFO_CLICK_AWAIT_IN_MILLIS) {
            onSplitInfoClick?.invoke()
        }
    }

    internal fun render(state: SplitViewState) {
        // True when this render will flip the switch. For example, if the switch is unchecked and
        // state.isEnabled is true, the list update is delayed.
        val isExpandCase = binding.ypaySplitSwitch.isChecked != state.isEnabled
        binding.ypaySplitSwitch.isVisible = state.showSwitch

        // A null discount hides the title. Otherwise the title gets the new discount before it is
        // made visible.
        if (state.splitDiscount == null) {
            binding.ypaySplitViewDiscountTitle.isVisible = false
        } else {
            binding.ypaySplitViewDiscountTitle.updateState { copy(discount = state.splitDiscount) }
            binding.ypaySplitViewDiscountTitle.isVisible = true
        }
        lastUpdateJob?.cancel()
        // if using "expand" case skip some time to start morphing animation when switch is started too
        lastUpdateJob = scope.launch {
            // The checked state is set before the delay, so the switch animation is already
            // running when the list changes.
            binding.ypaySplitSwitch.isChecked = state.isEnabled
            if (isExpandCase) {
                delay(SplitViewAnimationConst.SWITCH_ANIMATION_DELAY)
            }
            binding.ypaySplitPlans.submitList(
                if (state.isEnabled) {
                    // When enabled, every container expands into its root followed by its nested
                    // plans. For example, containers [A with B and C] and [D] give A, B, C, D.
                    state.plansState.planContainers.flatMap { container ->
                        listOf(container.rootSplitPlan) + container.nestedPlans
                    }.map { plan ->
                        SplitPlanItemState(
                            plan = plan,
                            splitViewState = state
                        )
                    }
                } else {
                    // When disabled, only roots are listed, and each carries the number of nested
                    // plans it hides. The same containers give A with a count of 2 and D with a
                    // count of 0.
                    state.plansState.planContainers.map { container ->
                        SplitPlanItemState(
                            plan = container.rootSplitPlan,
                            splitViewState = state,
                            nestedPlansCount = container.nestedPlans.size
                        )
                    }
                }
            )
        }
    }

    internal fun setupPlanChangingHandler(handler: ((SplitPlan) -> Unit)?) {
        binding.ypaySplitPlans.setupPlanChangingHandler(handler)
    }

    public fun setupPaymentIncreasedHintClickHandler(handler: () -> Unit) {
        binding.ypaySplitPlans.setupPaymentIncreasedHintClickHandler(handler)
    }

    public fun setupEnablingHandler(handler: ((Boolean) -> Unit)?) {
        changeEnableStateHandler = handler
    }

    public fun setupSplitInfoHandler(handler: (() -> Unit)?) {
        onSplitInfoClick = handler
    }

    /**
     * Nothing needs to start when the scope is created, because render launches its work on scope
     * itself.
     */
    override fun onScopeCreated(coroutineScope: CoroutineScope) = Unit

    private companion object {
        const val SPLIT_INFO_CLICK_AWAIT_IN_MILLIS = 800L
    }
}
