/*
 * Fragment-scoped Dagger subcomponent for the continuous card binding flow. It exposes four
 * assisted view model factories: card input, its graph view model, 3DS confirmation and backend
 * feedback. Fragments reach it through BaseActivityComponent and select one factory by property
 * reference, as FeedBackFragment does with feedBackViewModelFactory.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.di

import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback.ContinueVariantFeedBackViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputContinuousViewModelGraph
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput.CardInputViewModel
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds.CardContinuousVariant3DSViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope

import dagger.Subcomponent

/**
 * FragmentScope makes a scoped binding live exactly as long as one instance of this component.
 */
@FragmentScope
@Subcomponent
internal interface ContinueVariantComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<ContinueVariantComponent>

    /**
     * The screens of the continuous variant flow get their view model factories from this graph.
     */
    val cardInputViewModelFactory: CardInputViewModel.Factory
    val cardInputViewModelGraphFactory: CardInputContinuousViewModelGraph.Factory

    val card3DSViewModelFactory: CardContinuousVariant3DSViewModel.Factory
    val feedBackViewModelFactory: ContinueVariantFeedBackViewModel.Factory
}
