/*
 * Dagger subcomponent in FragmentScope whose one exposed binding is the cashback view-model
 * factory; callers create it through Factory, which extends IComponentFactory<CashbackComponent>.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo.di

import com.yandex.pay.inapps.base.presentation.features.cashbackinfo.CashbackViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope

import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface CashbackComponent {
    @Subcomponent.Factory
    interface Factory : IComponentFactory<CashbackComponent>

    val cashbackViewModelFactory: CashbackViewModel.Factory
}
