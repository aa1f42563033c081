package com.yandex.pay.inapps.core.navigation

import java.lang.ref.WeakReference

/**
 * Hands the navigator of the screen that is shown now to the routers. Held weakly, so a closed
 * screen is not kept alive by it.
 */
class NavigatorHolder<T : Any> {

    private var navigatorReference: WeakReference<T>? = null

    val navigator: T?
        get() = navigatorReference?.get()

    fun setNavigator(navigator: T) {
        navigatorReference = WeakReference(navigator)
    }
}
