/*
 * Provides the card-entry screen of the continuous card binding flow by supplying its base
 * fragment with a view model, action handlers and an add-card action. The screen's own
 * CardInputViewModel is scoped to this fragment. A second model,
 * CardInputContinuousViewModelGraph, lives on the card_binding_continuous_graph back stack entry.
 * Both factories get their dependencies from a component built from the activity component host
 * and attached to that graph entry through scopedComponent.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.ICartActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput.BasePaymentCardInputFragment
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory

/**
 * Only the abstract members of BasePaymentCardInputFragment are filled in here; everything else
 * comes from the base class.
 */
internal class CardInputFragment : BasePaymentCardInputFragment() {

    /**
     * The factory is built on first access, so the fragment must already be inside a NavHost that
     * has card_binding_continuous_graph on its back stack, or findNavController and
     * getBackStackEntry throw. The when picks create() or create(savedStateHandle) depending on
     * which kind of factory the component returns.
     */
    override val viewModel: CardInputViewModel by viewModels(
        factoryProducer = {
            val component by findNavController().getBackStackEntry(
                R.id.card_binding_continuous_graph
            ).scopedComponent {
                // Reads the activity component through ComponentFinder and casts it to
                // BaseActivityComponent, which throws ClassCastException if the host holds another
                // component type.
                ComponentFinder.find(IActivityComponentHost::class.java, this)
                    .component
                    .let { it as BaseActivityComponent }
                    .paymentCardBindingContinueVariantComponent()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<CardInputViewModel> = component.cardInputViewModelFactory
            ViewModelSavedStateFactory(
                this,
                arguments,
                findNavController().currentBackStackEntry?.savedStateHandle
            ) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    // Scoped to the card binding graph's back stack entry, not to this fragment.
    private val viewModelGraph: CardInputContinuousViewModelGraph by viewModels(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.card_binding_continuous_graph)
        },
        factoryProducer = {
            val component by findNavController().getBackStackEntry(
                R.id.card_binding_continuous_graph
            ).scopedComponent {
                // Uses the same lookup and graph entry as viewModel. Here the graph entry is also
                // the saved-state owner, but the SavedStateHandle still comes from the current
                // destination's entry.
                ComponentFinder.find(IActivityComponentHost::class.java, this)
                    .component
                    .let { it as BaseActivityComponent }
                    .paymentCardBindingContinueVariantComponent()
                    .create()
            }
            val viewModelFactory: IViewModelFactory<CardInputContinuousViewModelGraph> =
                component.cardInputViewModelGraphFactory
            ViewModelSavedStateFactory(
                findNavController().getBackStackEntry(R.id.card_binding_continuous_graph),
                arguments,
                findNavController().currentBackStackEntry?.savedStateHandle
            ) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        }
    )

    /**
     * Each getter returns the view model, which implements all three handler interfaces through
     * BasePaymentCardInputViewModel.
     */
    override val avatarActionsHandler: IAvatarActionsHandler
        get() = viewModel

    override val cartActionsHandler: ICartActionsHandler
        get() = viewModel

    override val bottomBarActionsHandler: IBottomBarActionsHandler
        get() = viewModel

    /**
     * Sends the card to the graph-scoped model rather than to viewModel, so it reaches the state
     * shared by every destination in the card binding graph.
     */
    override fun startAddCard(newCard: NewCard) {
        viewModelGraph.addCard(newCard)
    }
}
