package com.yandex.pay.inapps.core.navigation.bottomsheet

import android.content.res.Resources
import android.view.View

/**
 * The fragment that shows the bottom sheet; its screens reach the sheet's views through it.
 */
interface BottomSheetContainerHolder {
    val bottomSheetContainer: View
    val coordinatorLayout: View
    val res: Resources
    val decorView: View?
}
