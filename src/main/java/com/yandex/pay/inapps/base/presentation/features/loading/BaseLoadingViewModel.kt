package com.yandex.pay.inapps.base.presentation.features.loading

import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.Router

/**
 * Base view model for loading screens. It starts from a default LoadingState and, from
 * construction, mirrors the user's avatar from the user-details stream into the state.
 */
internal abstract class BaseLoadingViewModel(
    storeConfig: StoreConfig,
    router: Router,
    private val getUserDetailsUseCase: GetUserDetailsUseCase
) : BaseViewModel<LoadingState, LoadingSideEffect>(LoadingState(), storeConfig, router) {

    init {
        observeUserDetails()
    }

    private fun observeUserDetails() {
        // The collection keeps running inside the intent for as long as the flow emits.
        intent {
            getUserDetailsUseCase
                .execute()
                .collect { model ->
                    reducer {
                        // A null model or a missing avatar sets avatarDrawable to null, and the
                        // fragment then shows the placeholder.
                        state.copy(
                            avatarDrawable = model?.avatar?.image
                        )
                    }
                }
        }
    }
}
