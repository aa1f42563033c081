package com.yandex.pay.inapps.core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg

/**
 * A flow: its navigation graph, added to the host's graph, and the deep link of its first screen.
 */
interface FeaturesGraph {

    /**
     * Deep link of the flow's first screen; Router.navToFlow opens it.
     */
    val startRoute: String

    fun provideFeaturesGraph(navController: NavController): NavGraph

    fun createFeatureScreen(route: String, args: Map<String, NavigationArg<*>>): ScreenRoute =
        ScreenRoute(route = route, args = args)
}
