/*
 * Item models for the payment screen's adapter. Because the interface is sealed, a when over it
 * can be exhaustive.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.adapter

import com.yandex.pay.inapps.core.widgets.payments.contracts.AddNewCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.NewSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState

internal sealed interface AdapterContract {

    /**
     * Stateless marker, so one shared instance serves every loading placeholder.
     */
    object LoadingContentShimmer : AdapterContract

    /**
     * lastPaymentMethod may be null; cards and SBP tokens stay in separate lists.
     */
    data class DefaultPaymentsItems(
        val lastPaymentMethod: UserPaymentMethodContract?,
        val cardsList: List<UserCardContract>,
        val sbpTokens: List<UserSbpTokenContract>
    ) : AdapterContract

    /**
     * card is required but sbpToken may be null, so an add-card entry is always present.
     */
    data class AddPaymentMethodList(
        val card: AddNewCardContract,
        val sbpToken: NewSbpTokenContract?
    ) : AdapterContract

    /**
     * Unlike AddPaymentMethodList, both add-new entries here may be null.
     */
    data class VerticalRecyclerPaymentsItems(
        val lastPaymentMethodContract: UserPaymentMethodContract?,
        val userCardContracts: List<UserCardContract>,
        val userSbpTokenContracts: List<UserSbpTokenContract>,
        val addNewCardContract: AddNewCardContract?,
        val addNewSbpTokenContract: NewSbpTokenContract?
    ) : AdapterContract

    object PhoneNotVerified : AdapterContract

    object UnavailableSplit : AdapterContract

    /**
     * Data class, so equality follows the wrapped SplitViewState.
     */
    data class SplitViewItem(val state: SplitViewState) : AdapterContract
}
