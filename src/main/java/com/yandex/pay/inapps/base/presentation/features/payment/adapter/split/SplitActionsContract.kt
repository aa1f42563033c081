/*
 * Groups the optional callbacks for choosing a split plan and for toggling split payment.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.adapter.split

import com.yandex.pay.inapps.feature.splitview.model.ConstructorId

internal data class SplitActionsContract(
    val splitPlanSelectHandler: ((ConstructorId) -> Unit)? = null,
    val splitSwitchHandler: ((Boolean) -> Unit)? = null,
)
