package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.di

import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

/**
 * Fragment-scoped, so the container's view model factory lives as long as one sheet.
 */
@FragmentScope
@Subcomponent
internal interface BottomSheetNavComponent {

    val bottomSheetNavViewModelFactory: BottomSheetNavViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<BottomSheetNavComponent>
}
