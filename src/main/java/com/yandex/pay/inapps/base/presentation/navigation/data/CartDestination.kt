/*
 * Ties the cart feature to its start route and builds the cart navigation graph by inflating a
 * bundled resource through the supplied controller's inflater.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.CartFeature

internal class CartDestination : CartFeature {

    override val startRoute = "yandex-pay://cart"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_cart_graph)
    }
}
