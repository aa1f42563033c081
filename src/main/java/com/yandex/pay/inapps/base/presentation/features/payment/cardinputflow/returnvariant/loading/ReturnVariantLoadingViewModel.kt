/*
 * Loading-screen view model for the return-variant flow that reuses BaseLoadingViewModel, passing
 * the store config, router and user-details use case straight through. Its only change is to the
 * title and subtitle string resources shown. During construction it sends one intent whose reducer
 * copies the state with those two ids.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading

import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.presentation.features.loading.BaseLoadingViewModel
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.strings.R

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * No constructor parameter is marked Assisted, so the assisted factory takes no arguments, which
 * fits IEmptyArgsViewModelFactory.
 */
internal class ReturnVariantLoadingViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    getUserDetailsUseCase: GetUserDetailsUseCase,
    router: FullscreenRouter,
) : BaseLoadingViewModel(storeConfig, router, getUserDetailsUseCase) {

    /**
     * Kotlin runs the base class constructor before this init block, so the base store is already
     * initialised when the intent is sent.
     */
    init {
        initViewModel()
    }

    private fun initViewModel() {
        initInitialState()
    }

    private fun initInitialState() = intent {
        // The copy changes only titleId and subTitleId; every other field keeps the base initial
        // state.
        reducer {
            state.copy(
                titleId = R.string.ypay_add_card_loading_title,
                subTitleId = R.string.ypay_loading_subtitle
            )
        }
    }

    /**
     * Dagger generates this factory's implementation from the AssistedInject constructor above.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<ReturnVariantLoadingViewModel>
}
