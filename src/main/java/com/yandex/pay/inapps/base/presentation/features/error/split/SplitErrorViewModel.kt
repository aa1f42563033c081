/*
 * Picks which split error the screen shows by reading TfaCodeChallengeFailedCache once at
 * construction and passing the result as the initial state; nothing in this class changes the
 * state afterwards. Navigation goes through the FullscreenRouter handed to BaseViewModel.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split

import com.yandex.pay.inapps.base.core.repositories.tfa.TfaCodeChallengeFailedCache
import com.yandex.pay.inapps.base.presentation.features.error.split.model.SplitError
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class SplitErrorViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    tfaCodeChallengeFailedCache: TfaCodeChallengeFailedCache,
) : BaseViewModel<SplitError, Unit>(
    getInitialState(tfaCodeChallengeFailedCache.get()),
    storeConfig,
    router,
) {
    /**
     * As an empty-args factory, it sends the fragment's factory down its create() branch, with no
     * SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<SplitErrorViewModel>

    private companion object {
        /**
         * A true cache value gives PhoneNumberNotVerified and false gives SplitNotAvailable.
         */
        private fun getInitialState(
            isTfaCodeChallengeFailed: Boolean,
        ): SplitError = if (isTfaCodeChallengeFailed) {
            SplitError.PhoneNumberNotVerified
        } else {
            SplitError.SplitNotAvailable
        }
    }
}
