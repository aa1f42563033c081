/*
 * Connects the shared card input screen to the return variant of card binding. Its view model and
 * a view model graph are both resolved through the same navigation graph id and the
 * paymentCardBindingReturnVariantComponent. The view model handles cart, avatar and bottom bar
 * actions, while a new card goes to the graph.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.ICartActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput.BasePaymentCardInputFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModelGraph

internal class CardInputReturnVariantFragment : BasePaymentCardInputFragment() {

    /**
     * Uses the same graph id and component as viewModelGraph below; only the factory taken from
     * ReturnVariantComponent differs.
     */
    override val viewModel: CardInputReturnVariantViewModel by injectedViewModel(
        R.id.card_binding_return,
        BaseActivityComponent::paymentCardBindingReturnVariantComponent,
        ReturnVariantComponent::cardInputViewModelFactory,
    )

    // Shared across the card binding return graph, owned by its back stack entry.
    private val viewModelGraph: CardInputReturnVariantViewModelGraph by injectedViewModelGraph(
        R.id.card_binding_return,
        BaseActivityComponent::paymentCardBindingReturnVariantComponent,
        ReturnVariantComponent::cardInputReturnVariantViewModelGraph,
    )

    /**
     * All three handler properties return the one viewModel, so each kind of action reaches the
     * same object.
     */
    override val cartActionsHandler: ICartActionsHandler
        get() = viewModel

    override val avatarActionsHandler: IAvatarActionsHandler
        get() = viewModel

    override val bottomBarActionsHandler: IBottomBarActionsHandler
        get() = viewModel

    /**
     * Adding the card is delegated to viewModelGraph rather than viewModel, so the step is handled
     * by the object shared across the graph.
     */
    override fun startAddCard(newCard: NewCard) {
        viewModelGraph.startAddCard(newCard)
    }
}
