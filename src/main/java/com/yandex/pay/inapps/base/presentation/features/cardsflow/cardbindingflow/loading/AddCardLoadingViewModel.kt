/*
 * Reuses the base loading screen and swaps its text for the add-card loading title and the shared
 * loading subtitle. Its state, the user details it loads and the bottom-sheet router all pass
 * straight to the base class. Only the two text ids differ from the base screen.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading

import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.presentation.features.loading.BaseLoadingViewModel
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.strings.R

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Loading screen shown in the add-card bottom sheet while the card is being bound.
 */
internal class AddCardLoadingViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    getUserDetailsUseCase: GetUserDetailsUseCase,
    router: BottomSheetRouter,
) : BaseLoadingViewModel(storeConfig, router, getUserDetailsUseCase) {

    /**
     * Runs once, when the view model is created. The copy keeps every other field of the base
     * loading state and changes only the two string ids.
     */
    init {
        intent {
            reducer {
                state.copy(
                    titleId = R.string.ypay_add_card_loading_title,
                    subTitleId = R.string.ypay_loading_subtitle
                )
            }
        }
    }

    /**
     * Has no runtime arguments, so every constructor parameter is injected.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardLoadingViewModel>
}
