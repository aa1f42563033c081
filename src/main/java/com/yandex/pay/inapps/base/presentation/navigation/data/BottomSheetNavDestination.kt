/*
 * Ties the bottom-sheet navigation feature to its start route and builds that feature's graph by
 * inflating a bundled navigation resource through the supplied controller.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.BottomSheetNavFeature

internal class BottomSheetNavDestination : BottomSheetNavFeature {

    override val startRoute = "yandex-pay://bottomsheet/nav"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_bottomsheet_nav_graph)
    }
}
