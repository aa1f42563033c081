package com.yandex.pay.inapps.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg

/**
 * Moves [navController] through the flows of [destinations] and the screens inside them.
 */
abstract class Router(
    protected val destinations: Map<Class<out FeaturesGraph>, FeaturesGraph>,
) {

    protected abstract val navController: NavController

    /**
     * Opens the first screen of the flow registered for [featureClass].
     */
    fun navToFlow(
        featureClass: Class<out FeaturesGraph>,
        args: Map<String, NavigationArg<*>> = emptyMap(),
    ) {
        navToScreenRoute(ScreenRoute(route = destinations.getValue(featureClass).startRoute, args = args))
    }

    /**
     * Follows the action (or goes to the destination) [key] of the current flow. [args] also go to
     * the opened entry's SavedStateHandle, the one the screen's ViewModel reads.
     */
    fun navToLocal(@IdRes key: Int, args: Bundle? = null) {
        navController.navigate(key, args)
        args?.keySet()?.forEach { navController.currentBackStackEntry?.savedStateHandle?.set(it, args.get(it)) }
    }

    /**
     * A deep link carries no Bundle, so the route's args go to the opened entry's SavedStateHandle,
     * which the screen's ViewModel reads.
     */
    fun navToScreenRoute(screenRoute: ScreenRoute) {
        navController.navigate(Uri.parse(screenRoute.route), screenRoute.navOptions)
        navController.currentBackStackEntry?.savedStateHandle?.also { savedStateHandle ->
            screenRoute.args.forEach { (key, arg) -> savedStateHandle[key] = arg.value }
        }
    }

    open fun goBack() {
        navController.popBackStack()
    }
}
