/*
 * Dagger fragment-scoped subcomponent that exposes the card list view model factory, so one
 * factory instance is shared per component; it is created through the IComponentFactory-based
 * Factory.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.di

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.CardListViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface CardListComponent {

    val cardListViewModelFactory: CardListViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CardListComponent>

}
