/*
 * Ties the card list feature to its start route and builds its navigation graph by inflating a
 * bundled resource with the supplied controller's inflater.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.CardListFeature

internal class CardListDestination : CardListFeature {

    override val startRoute = "yandex-pay://card/list"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_card_list_graph)
    }
}
