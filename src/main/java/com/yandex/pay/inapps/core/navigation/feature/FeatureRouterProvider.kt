package com.yandex.pay.inapps.core.navigation.feature

import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import javax.inject.Inject

/**
 * Gives a feature screen the router of the place it is shown in.
 */
class FeatureRouterProvider @Inject constructor(
    private val bottomSheetRouter: BottomSheetRouter,
    private val fullscreenRouter: FullscreenRouter,
) {
    fun getRouter(isBottomSheet: Boolean): Router =
        if (isBottomSheet) bottomSheetRouter else fullscreenRouter
}
