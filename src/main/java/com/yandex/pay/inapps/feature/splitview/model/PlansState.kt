package com.yandex.pay.inapps.feature.splitview.model

/**
 * Класс, содержащий состояние планов рассрочки
 * @property selectedConstructor Выбранное пользователем значение рассрочки, может быть равно null
 * @property planContainers Список контейнеров планов
 * @property allPlans Список всех планов рассрочки
 * @property selectedPlan Выбранный план рассрочки, может быть равен null
 */
internal data class PlansState(
    val selectedConstructor: ConstructorId?,
    val planContainers: List<SplitPlanContainer>,
) {

    /**
     * Rebuilt on every access. The order is each container's root, then its nested plans. For
     * example, containers A(root a; a1, a2) and B(root b) give [a, a1, a2, b].
     */
    val allPlans: List<SplitPlan>
        get() = planContainers.flatMap { listOf(it.rootSplitPlan) + it.nestedPlans }

    /**
     * Returns null when no plan matches. If ids repeat, the first match in allPlans order wins.
     */
    val selectedPlan: SplitPlan?
        get() = allPlans.find { it.constructorId == selectedConstructor }
}
