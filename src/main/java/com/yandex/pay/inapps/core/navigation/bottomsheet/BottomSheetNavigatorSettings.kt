package com.yandex.pay.inapps.core.navigation.bottomsheet

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController

/**
 * @param containerId the sheet's container view.
 * @param navController navigates the screens inside the sheet.
 * @param navHostFragmentProvider the fragment that shows the sheet.
 * @param onDismiss delivers a result to the sheet's opener.
 */
class BottomSheetNavigatorSettings(
    @IdRes val containerId: Int,
    val navController: NavController,
    val navHostFragmentProvider: () -> DialogFragment,
    val onDismiss: (BottomSheetResult) -> Unit,
)
