package com.yandex.pay.inapps.core.navigation

import androidx.navigation.NavOptions
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg

/**
 * A screen reached by its deep link [route]; [args] are handed to the opened screen.
 */
data class ScreenRoute(
    val route: String,
    val navOptions: NavOptions? = null,
    val args: Map<String, NavigationArg<*>> = emptyMap(),
)
