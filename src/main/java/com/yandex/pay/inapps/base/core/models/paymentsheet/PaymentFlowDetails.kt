/*
 * Lists which payment flows are enabled: card, sbp and newSbp flags, plus a Split state.
 */
package com.yandex.pay.inapps.base.core.models.paymentsheet

import com.yandex.pay.inapps.base.core.models.split.SplitPlans

internal data class PaymentFlowDetails(
    val split: Split,
    val card: Boolean,
    val sbp: Boolean,
    val newSbp: Boolean
) {

    /**
     * Only Available carries plans. The three objects are plan-less states.
     */
    sealed interface Split {
        object Disabled : Split
        object NoScoring : Split
        object NoPhone : Split
        data class Available(val splitPlans: SplitPlans) : Split
    }
}
