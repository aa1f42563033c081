/*
 * Delegates everything to settings; the sheet's fragment is fetched from navHostFragmentProvider
 * at close time rather than held, and navController is read on each access.
 */
package com.yandex.pay.inapps.core.navigation.bottomsheet

import androidx.navigation.NavController

class BottomSheetNavigatorImpl(
    private val settings: BottomSheetNavigatorSettings,
) : BottomSheetNavigator {

    override val navController: NavController
        get() = settings.navController

    override fun close(result: BottomSheetResult?) {
        result?.let(settings.onDismiss)
        settings.navHostFragmentProvider().dismiss()
    }
}
