/*
 * A fragment-scoped Dagger subcomponent that exposes the external link view model's assisted
 * factory; its nested Factory creates the component.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink.di

import com.yandex.pay.inapps.base.presentation.features.externallink.ExternalLinkViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

@Subcomponent
@FragmentScope
internal interface ExternalLinkComponent {

    val viewModelFactory: ExternalLinkViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<ExternalLinkComponent>
}
