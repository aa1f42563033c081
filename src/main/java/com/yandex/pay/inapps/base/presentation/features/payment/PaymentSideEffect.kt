/*
 * Defines a sealed set of payment side effects: start a full, split or new SBP payment, stop the
 * process, or show an error, so a when over them can be exhaustive.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan

internal sealed interface PaymentSideEffect {

    data class FullPaymentProcess(
        val userPaymentMethod: UserPaymentMethod,
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    data class SplitPaymentProcess(
        val userPaymentMethod: UserPaymentMethod,
        val splitPlan: SplitPlan,
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    /**
     * Unlike the other payment starts, this one carries no UserPaymentMethod, only the Plus trial
     * choice.
     */
    data class NewSbpPaymentProcess(
        val plusTrialAccepted: PlusTrial
    ) : PaymentSideEffect

    object StopPaymentProcess : PaymentSideEffect

    data class Error(
        @StringRes val errorMessage: Int,
        @DrawableRes val icon: Int,
        val duration: Int,
    ) : PaymentSideEffect
}
