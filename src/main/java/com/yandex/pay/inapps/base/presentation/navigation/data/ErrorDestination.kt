/*
 * Entry point of the error feature. Its route string identifies the feature, and each
 * provideFeaturesGraph call inflates the error navigation graph with the controller's own
 * inflater.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.ErrorFeature

internal class ErrorDestination : ErrorFeature {

    override val startRoute = "yandex-pay://error"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_error_graph)
    }
}
