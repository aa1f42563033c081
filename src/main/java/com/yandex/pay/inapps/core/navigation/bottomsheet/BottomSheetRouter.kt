package com.yandex.pay.inapps.core.navigation.bottomsheet

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.navigation.ScreenRoute

/**
 * Navigates inside the open bottom sheet, whose navigator the sheet sets in [navigatorHolder].
 */
class BottomSheetRouter(
    private val navigatorHolder: NavigatorHolder<BottomSheetNavigator>,
    destinations: Map<Class<out FeaturesGraph>, FeaturesGraph>,
) : Router(destinations) {

    private val navigator: BottomSheetNavigator
        get() = checkNotNull(navigatorHolder.navigator) { "No bottom sheet is open" }

    override val navController: NavController
        get() = navigator.navController

    /**
     * Going back from the sheet's first screen closes the sheet.
     */
    override fun goBack() {
        if (navController.previousBackStackEntry == null) closeBottomSheet() else navController.popBackStack()
    }

    /**
     * Clears the sheet's screens and opens the flow of [featureClass] from its first screen.
     */
    fun restartFlow(featureClass: Class<out FeaturesGraph>) {
        navToScreenRoute(
            ScreenRoute(
                route = destinations.getValue(featureClass).startRoute,
                navOptions = NavOptions.Builder().setPopUpTo(navController.graph.id, inclusive = false).build(),
            )
        )
    }

    fun closeBottomSheet() {
        navigator.close(result = null)
    }

    fun closeBottomSheetWithResult(result: BottomSheetResult) {
        navigator.close(result)
    }
}
