/*
 * Bundles everything the payment bar shows into one immutable value: which legal text applies,
 * connectivity, the pay button's state and label, and the Plus points view with its visibility and
 * trial data.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.core.widgets.view.PlusStateView

internal data class BottomBarState(
    val legalTextType: LegalTextType,
    val hasConnections: Boolean,
    val buttonState: PayButtonState,
    val buttonClickText: PayButtonText,
    val plusPointsState: PlusStateView,
    val isPlusViewVisible: Boolean,
    val plusTrial: PlusTrial,
) {

    /**
     * The button's state is kept apart from its label in PayButtonText, so any label can pair with
     * any of these four states.
     */
    enum class PayButtonState {
        DISABLED,
        LOADING,
        ERROR,
        ENABLED
    }

    enum class PayButtonText {
        PAY,
        CHECKOUT,
        CONTINUE,
        IN_PAYMENT,
        NEED_UPGRADE,
        UPGRADED_PAY,
        PREPAYMENT_SPLIT_WITHOUT_UPGRADE,
        PREPAYMENT_SPLIT_WITH_UPGRADE,
    }

    /**
     * Only CreditSplit carries its own legal text string. The split variants add a discount flag,
     * and Card and Sbp are data-free singletons.
     */
    sealed interface LegalTextType {

        object Card : LegalTextType

        data class DefaultSplit(
            val withDiscount: Boolean,
        ) : LegalTextType

        data class CreditSplit(
            val legalText: String,
            val withDiscount: Boolean,
        ) : LegalTextType

        object Sbp : LegalTextType
    }
}
