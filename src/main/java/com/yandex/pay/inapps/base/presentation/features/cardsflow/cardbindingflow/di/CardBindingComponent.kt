/*
 * A Dagger subcomponent for the card-binding screens, marked FragmentScope. Within one instance it
 * shares the FragmentScope classes, such as the pattern dictionary and the network checker. Its
 * Factory builds it through IComponentFactory, and each property hands out a factory for one
 * screen's view model.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModelGraph
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl.BottomSheetBackendFeedBackViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds.AddCardConfirm3DSViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading.AddCardLoadingViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface CardBindingComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CardBindingComponent>

    /**
     * The screens of the add-card flow get their view model factories from this graph.
     */
    val addCardViewModelFactory: AddCardViewModel.Factory
    val addCardViewModelGraph: AddCardViewModelGraph.Factory

    /**
     * The 3DS confirmation, backend feedback and loading screens get their factories from this
     * same instance.
     */
    val addCard3DSViewModelFactory: AddCardConfirm3DSViewModel.Factory
    val backendFeedBackViewModel: BottomSheetBackendFeedBackViewModel.Factory

    val loadingViewModel: AddCardLoadingViewModel.Factory
}
