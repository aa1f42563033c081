package com.yandex.pay.inapps.base.presentation.activity.bottomsheet

/**
 * A screen in the bottom sheet that handles the sheet's closing itself.
 */
internal interface BottomSheetCloseInterceptor {
    fun onCloseBottomSheet()
}
