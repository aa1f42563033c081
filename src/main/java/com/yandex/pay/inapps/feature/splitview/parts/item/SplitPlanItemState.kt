/*
 * Pairs a split plan with the shared view state and a nested plan count, which defaults to zero.
 */
package com.yandex.pay.inapps.feature.splitview.parts.item

import com.yandex.pay.inapps.feature.splitview.anim.AnimatedItemState
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState

internal data class SplitPlanItemState(
    val plan: SplitPlan,
    val splitViewState: SplitViewState,
    val nestedPlansCount: Int = 0
) : AnimatedItemState {

    /**
     * Taken from the plan, so two states with equal plan uuids report the same uuid.
     */
    override val uuid: String
        get() = plan.uuid
}
