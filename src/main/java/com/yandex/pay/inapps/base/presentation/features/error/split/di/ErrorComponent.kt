/*
 * Dagger subcomponent with fragment scope that provides the SplitErrorViewModel factory; it is
 * built through its nested Factory, which extends IComponentFactory.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split.di

import com.yandex.pay.inapps.base.presentation.features.error.split.SplitErrorViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

@FragmentScope
@Subcomponent
internal interface ErrorComponent {

    public val splitErrorViewModelFactory: SplitErrorViewModel.Factory

    @Subcomponent.Factory
    public interface Factory : IComponentFactory<ErrorComponent>
}
