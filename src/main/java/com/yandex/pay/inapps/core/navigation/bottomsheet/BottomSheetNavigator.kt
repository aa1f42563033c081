package com.yandex.pay.inapps.core.navigation.bottomsheet

import androidx.navigation.NavController

/**
 * The open bottom sheet, as BottomSheetRouter drives it.
 */
interface BottomSheetNavigator {

    val navController: NavController

    /**
     * Dismisses the sheet; a non-null [result] is delivered to the sheet's opener first.
     */
    fun close(result: BottomSheetResult?)
}
