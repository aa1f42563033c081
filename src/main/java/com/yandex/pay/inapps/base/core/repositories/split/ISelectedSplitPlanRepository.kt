package com.yandex.pay.inapps.base.core.repositories.split

/**
 * The setter accepts null, so a caller can store the absence of a selected plan.
 */
interface ISelectedSplitPlanRepository {

    /**
     * Sets the constructor id of the selected split plan in the repository.
     * @param constructorId constructor id of the selected split plan.
     */
    fun setSelectedSplitPlan(constructorId: String?)

    /**
     * Retrieves the constructor id of the selected split plan from the repository.
     * @return The constructor id, or null if no value is available.
     */
    fun getSelectedSplitPlanConstructor(): String?
}
