/*
 * Base view model for bottom sheet screens that passes its router to BaseViewModel and redeclares
 * it as BottomSheetRouter, so subclasses get that type without a cast.
 */
package com.yandex.pay.inapps.core.mvi

import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter

internal abstract class BottomSheetViewModel<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    storeConfig: StoreConfig,
    router: BottomSheetRouter,
) : BaseViewModel<STATE, SIDE_EFFECT>(
    initialState = initialState,
    storeConfig = storeConfig,
    router = router,
) {

    override val router: BottomSheetRouter = router
}
