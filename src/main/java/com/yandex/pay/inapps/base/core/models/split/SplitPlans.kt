/*
 * Groups the offered plans with an optional constructor that marks the default choice.
 */
package com.yandex.pay.inapps.base.core.models.split

internal data class SplitPlans(
    val defaultPlanConstructor: SplitPlanConstructor?,
    val plans: List<SplitPlan>
)
