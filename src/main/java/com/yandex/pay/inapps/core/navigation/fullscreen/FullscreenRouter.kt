/*
 * Gives Router the NavController currently in navigatorHolder, read afresh on each access, so
 * navigation follows whichever controller was set last; with none set, or one already collected,
 * each navigation call fails with IllegalStateException.
 */
package com.yandex.pay.inapps.core.navigation.fullscreen

import androidx.navigation.NavController
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.Router

/**
 * Navigates the full-screen NavController that the host activity sets in [navigatorHolder].
 */
class FullscreenRouter(
    private val navigatorHolder: NavigatorHolder<NavController>,
    destinations: Map<Class<out FeaturesGraph>, FeaturesGraph>,
) : Router(destinations) {

    override val navController: NavController
        get() = checkNotNull(navigatorHolder.navigator) { "No full-screen NavController is set" }
}
