/*
 * Runs a splash screen that loads data and then moves on to the next flow. On construction it
 * starts an intent that runs the subclass's preload alongside a fixed minimum delay, then passes
 * the loaded data to the subclass's navigation step. Fragment resume and pause flip a shared flag
 * that subclasses can read before navigating.
 */
package com.yandex.pay.inapps.base.presentation.features.splash

import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class BaseSplashViewModel<DATA>(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
) : BaseViewModel<SplashUiState, SplashSideEffect>(
    initialState = SplashUiState(),
    storeConfig = storeConfig,
    router = router
) {

    protected val FIRST_ADD_CARD_ARGS_KEY = "summary"

    /**
     * Starts false, so navigation counts as disallowed until the fragment first resumes.
     */
    private val _isNavigationAllowed = MutableStateFlow(false)
    protected val isNavigationAllowed: StateFlow<Boolean> = _isNavigationAllowed

    init {
        initViewModel()
    }

    fun onFragmentResumed() {
        // A StateFlow keeps only the latest value, so tryEmit never has to wait here.
        _isNavigationAllowed.tryEmit(true)
    }

    fun onFragmentPaused() {
        _isNavigationAllowed.tryEmit(false)
    }

    protected abstract suspend fun preloadRequiredData(): DATA

    protected abstract suspend fun navigateToNextFlow(requiredData: DATA)

    // Loads the data and waits at least AFTER_PRELOAD_DELAY before navigating further.
    private fun initViewModel() {
        intent {
            // If preloading throws, the delay task is cancelled and navigateToNextFlow is never
            // reached.
            coroutineScope {
                val deferredPreloadingTask = async {
                    preloadRequiredData()
                }
                val deferredMinimumPreloadingTimeTask = async {
                    delay(AFTER_PRELOAD_DELAY)
                }
                val loadedData = deferredPreloadingTask.await()
                // The total wait is the longer of the two tasks: a 150 ms preload navigates at
                // about 400 ms, and a 700 ms preload at about 700 ms.
                deferredMinimumPreloadingTimeTask.await()
                navigateToNextFlow(loadedData)
            }
        }
    }

    private companion object {
        @Deprecated("Maybe need for avoiding visual glitches while navigating.")
        const val AFTER_PRELOAD_DELAY = 400L
    }
}
