/*
 * Entry point of the cashback feature. startRoute names the feature, and provideFeaturesGraph
 * inflates the feature's navigation graph resource through the given controller's inflater on each
 * call.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.CashbackFeature

internal class CashbackDestination : CashbackFeature {

    override val startRoute = "yandex-pay://cashback"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_cashback_graph)
    }
}
