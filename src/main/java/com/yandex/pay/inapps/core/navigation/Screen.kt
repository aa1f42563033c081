package com.yandex.pay.inapps.core.navigation

/**
 * A screen reached inside its flow by [screenKey] (Router.navToLocal).
 */
interface Screen {

    /**
     * Key identifying this screen.
     */
    val screenKey: Int
}
