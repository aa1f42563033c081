/*
 * Declares a fragment-scoped Dagger subcomponent for the split info screen. The activity component
 * hands out its factory, and the fragment then reads the view model factory from the built
 * subcomponent.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.di

import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation.SplitInfoViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface SplitInfoComponent {

    val splitInfoViewModelFactory: SplitInfoViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<SplitInfoComponent>
}
