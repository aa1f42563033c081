package com.yandex.pay.inapps.core.navigation

/**
 * Internal, so only code in this module can implement or reference screens.
 */
internal interface Screen {

    /**
     * Key identifying this screen.
     */
    val screenKey: Int
}
