/*
 * Entry point of the split information feature. Its start route names the feature, and
 * provideFeaturesGraph inflates the split info graph resource with the given controller's inflater
 * every time it is asked.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.SplitInfoFeature

internal class SplitInfoDestination : SplitInfoFeature {

    override val startRoute = "yandex-pay://split/info"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_split_info_graph)
    }
}
