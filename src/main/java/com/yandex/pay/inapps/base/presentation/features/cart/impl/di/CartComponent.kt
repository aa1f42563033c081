/*
 * Dagger subcomponent in fragment scope that hands out the assisted factory for CartViewModel and
 * is built through its own Factory interface.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.di

import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope

import dagger.Subcomponent

@Subcomponent
@FragmentScope
internal interface CartComponent {

    val cartViewModelFactory: CartViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<CartComponent>
}
