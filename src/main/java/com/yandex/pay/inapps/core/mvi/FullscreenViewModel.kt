/*
 * Full-screen base view model that passes its router up to BaseViewModel and redeclares it as
 * FullscreenRouter, so subclasses get the narrower type.
 */
package com.yandex.pay.inapps.core.mvi

import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter

internal abstract class FullscreenViewModel<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    storeConfig: StoreConfig,
    router: FullscreenRouter,
) : BaseViewModel<STATE, SIDE_EFFECT>(
    initialState = initialState,
    storeConfig = storeConfig,
    router = router,
){

    override val router: FullscreenRouter = router
}
