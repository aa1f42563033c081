/*
 * Dagger subcomponent in fragment scope that hands out assisted factories for the view models of
 * the return-variant card-input flow: card input and its graph, 3DS confirmation, backend feedback
 * and loading. Callers get a component through Factory, then read these properties to build each
 * view model. Any FragmentScope binding gets one instance per component instance.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di

import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback.ReturnVariantFeedBackViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput.CardInputReturnVariantViewModelGraph
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds.CardReturnVariant3DSViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading.ReturnVariantLoadingViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface ReturnVariantComponent {

    /**
     * Factory declares no members of its own, so how the component is created comes entirely from
     * IComponentFactory.
     */
    @Subcomponent.Factory
    interface Factory : IComponentFactory<ReturnVariantComponent>

    /**
     * Card input has two separate factories, one for the view model and one for its graph.
     */
    val cardInputViewModelFactory: CardInputReturnVariantViewModel.Factory
    val cardInputReturnVariantViewModelGraph: CardInputReturnVariantViewModelGraph.Factory

    val addCard3DSViewModelFactory: CardReturnVariant3DSViewModel.Factory
    val addCardBackendFeedBackViewModel: ReturnVariantFeedBackViewModel.Factory

    /**
     * Despite the name, this returns a factory, not a view model; callers still have to invoke it.
     */
    val loadingViewModel: ReturnVariantLoadingViewModel.Factory
}
