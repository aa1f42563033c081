/*
 * Gives login screens an MVI base view model that forwards state, store config and router to
 * BaseViewModel and starts authorization through AuthFeature.
 */
package com.yandex.pay.inapps.feature.auth.api

import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.network.metrica.Metrica

/**
 * With an internal constructor, only this module can subclass it, and metrica and authFeature stay
 * private to this class.
 */
abstract class BaseLoginViewModel<State : Any, SideEffect : Any> internal constructor(
    storeConfig: StoreConfig,
    router: Router,
    initialState: State,
    private val metrica: Metrica,
    private val authFeature: AuthFeature,
) : BaseViewModel<State, SideEffect>(initialState, storeConfig, router) {

    // The source is not used; the returned auth flow is not collected here.
    open fun startLogin(source: String) {
        authFeature.startAuth()
    }
}
