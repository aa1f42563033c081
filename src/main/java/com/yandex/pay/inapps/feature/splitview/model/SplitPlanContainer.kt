/*
 * Groups a root split plan with its nested plans, which default to empty.
 */
package com.yandex.pay.inapps.feature.splitview.model

internal data class SplitPlanContainer(
    val rootSplitPlan: SplitPlan,
    val nestedPlans: List<SplitPlan> = emptyList(),
)
