/*
 * Runs a short-lived authorization screen. On first creation it checks whether a user is already
 * signed in and asks the UI either to pick a user or to start a login. It then turns the activity
 * result into a login or logout, an auth event, an analytics event and navigation back. The UI
 * gets launchers from authLauncher or selectUserLauncher, and each one routes its result to a
 * different handler. A flag in SavedStateHandle keeps the initial side effect from firing again
 * when the view model is recreated from saved state. Every result path ends with router.goBack().
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsEmitter
import com.yandex.pay.inapps.feature.auth.impl.internal.models.OAuthScope
import com.yandex.pay.inapps.feature.auth.impl.internal.models.YPayAuthResult
import com.yandex.pay.inapps.feature.auth.impl.internal.models.metrica.AuthorizationEvents

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The SavedStateHandle is supplied through the assisted Factory when the view model is created,
 * and the other dependencies are injected.
 */
internal class AuthViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    private val metrica: Metrica,
    private val authFacade: IAuthFacade,
    private val authContract: AuthResultContract,
    private val internalAuthEventsEmitter: InternalAuthEventsEmitter
) : BaseViewModel<AuthUiState, AuthSideEffect>(AuthUiState(""), storeConfig, router) {

    init {
        // Runs once per view model instance, and the saved flag narrows this to once per screen
        // across recreation.
        initViewModel(savedStateHandle)
    }

    fun authLauncher(
        activityResultCaller: ActivityResultCaller
    ): ActivityResultLauncher<OAuthScope> {
        // Results go to onAuthResult, where a cancellation or failure also logs out. Under the
        // ActivityResult API, this must be registered before the caller reaches STARTED.
        return activityResultCaller.registerForActivityResult(authContract, ::onAuthResult)
    }

    fun selectUserLauncher(
        activityResultCaller: ActivityResultCaller
    ): ActivityResultLauncher<OAuthScope> {
        // Results go to onSelectUserResult, which never logs out, so the existing session survives
        // a cancelled or failed user switch.
        return activityResultCaller.registerForActivityResult(authContract, ::onSelectUserResult)
    }

    private fun initViewModel(savedStateHandle: SavedStateHandle) = intent {
        val isInitialLaunch = getAndMarkInitialLaunch(savedStateHandle)
        if (isInitialLaunch) {
            // A signed-in user gets the user picker, and anyone else gets a fresh login.
            if (authFacade.isAuthorized()) {
                // launch authentication screen with select user intent
                metrica.send(AuthorizationEvents.UserChangeAttempt)
                sideEffect(AuthSideEffect.SelectUser)
            } else {
                // launch authentication screen with login intent
                metrica.send(AuthorizationEvents.AuthorizationRequested)
                sideEffect(AuthSideEffect.OpenYandexAuth)
            }
        }
    }

    private fun onAuthResult(result: YPayAuthResult) = intent {
        when (result) {
            is YPayAuthResult.Cancelled -> {
                // Login cancelled, logout to reset authentication state
                processCancellation(needLogout = true)
            }
            is YPayAuthResult.Failure -> {
                // Failure during login also clears any partial authorization state, just as
                // cancellation does.
                processFailure(result.error, needLogout = true)
            }
            is YPayAuthResult.Success -> {
                processSuccess(result.token)
            }
        }
    }

    private fun onSelectUserResult(result: YPayAuthResult) = intent {
        when (result) {
            is YPayAuthResult.Cancelled -> {
                // User cancelled authentication intent
                processCancellation(needLogout = false)
            }
            is YPayAuthResult.Failure -> {
                // Failure while switching users keeps the current session.
                processFailure(result.error, needLogout = false)
            }
            is YPayAuthResult.Success -> {
                // Picking the account that is already signed in changes nothing, so it is reported
                // as a cancellation without logout.
                if (isNewToken(token = result.token)) {
                    // Different user selected, login with new authentication token
                    processSuccess(result.token)
                } else {
                    // Same user selected, keep the current authentication state
                    processCancellation(needLogout = false)
                }
            }
        }
    }

    private suspend fun processSuccess(authToken: OAuthToken) {
        // Login is awaited before the success event is emitted and before the screen closes.
        authFacade.login(authToken)
        internalAuthEventsEmitter.onAuthSucceeded(authToken)
        metrica.send(AuthorizationEvents.AuthorizationHappenedGranted)
        router.goBack()
    }

    private suspend fun processCancellation(needLogout: Boolean) {
        internalAuthEventsEmitter.onAuthCancelled()
        metrica.send(AuthorizationEvents.AuthorizationHappenedCancelled)
        logoutIfNeeded(needLogout)
        router.goBack()
    }

    private suspend fun processFailure(error: Throwable, needLogout: Boolean) {
        // The error is logged, and the flow then follows the cancellation path with the same
        // events and navigation.
        metrica.reportException(error, "Auth failed")
        internalAuthEventsEmitter.onAuthCancelled()
        logoutIfNeeded(needLogout)
        metrica.send(AuthorizationEvents.AuthorizationHappenedCancelled)
        router.goBack()
    }

    private suspend fun logoutIfNeeded(needLogout: Boolean) {
        if (needLogout) {
            authFacade.logout()
        }
    }

    private fun isNewToken(token: OAuthToken): Boolean {
        // Only an Authorized state holding an equal token counts as not new. Any other state
        // yields true, so a Success after logout leads to login.
        return when (val authorizationState = authFacade.currentAuthorization) {
            is AuthorizationState.Authorized -> authorizationState.token != token
            else -> true
        }
    }

    private fun getAndMarkInitialLaunch(savedStateHandle: SavedStateHandle): Boolean {
        // A missing key means first creation and reads as true. Writing false makes any restored
        // handle return false.
        val isInitialLaunch = savedStateHandle.get<Boolean>(INITIAL_LAUNCH_KEY) ?: true
        if (isInitialLaunch) {
            savedStateHandle[INITIAL_LAUNCH_KEY] = false
        }
        return isInitialLaunch
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<AuthViewModel>

    companion object {
        /**
         * Key under which the first-launch flag is stored in SavedStateHandle.
         */
        const val INITIAL_LAUNCH_KEY = "initial_launch_key"
    }
}
