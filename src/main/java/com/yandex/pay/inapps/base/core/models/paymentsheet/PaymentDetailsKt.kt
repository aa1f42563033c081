/*
 * Reads split plans from any Split state, giving null unless the state is Available.
 */
@file:JvmName("PaymentDetailsKt")

package com.yandex.pay.inapps.base.core.models.paymentsheet

import com.yandex.pay.inapps.base.core.models.split.SplitPlans

internal val PaymentFlowDetails.Split.splitPlans: SplitPlans?
    get() = when (this) {
        // After the smart cast, splitPlans binds to the Available member, not to this extension,
        // so there is no recursion.
        PaymentFlowDetails.Split.Disabled,
        PaymentFlowDetails.Split.NoScoring,
        PaymentFlowDetails.Split.NoPhone -> null
        is PaymentFlowDetails.Split.Available -> splitPlans
    }
