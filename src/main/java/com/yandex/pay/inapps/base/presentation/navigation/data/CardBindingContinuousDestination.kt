/*
 * Ties the continuous card-binding feature to a start route ending in a slash and builds its graph
 * by inflating a bundled navigation resource with the controller's inflater.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingContinuousFeature

internal class CardBindingContinuousDestination : CardBindingContinuousFeature {

    override val startRoute = "yandex-pay://card/experiment/continuous/"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_card_binding_continuous_graph)
    }
}
