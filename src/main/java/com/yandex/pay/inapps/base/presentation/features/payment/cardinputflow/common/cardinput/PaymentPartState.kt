/*
 * Pairs a summary item view state with a user avatar drawable that may be null.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput

import android.graphics.drawable.Drawable
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView

internal data class PaymentPartState(
    val summaryState: SummaryItemStateView,
    val userAvatar: Drawable?,
)
