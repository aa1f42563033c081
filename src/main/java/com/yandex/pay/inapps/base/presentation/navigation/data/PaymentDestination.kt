/*
 * Entry point of the payment feature. startRoute identifies the feature, and provideFeaturesGraph
 * inflates the payment navigation graph resource through the passed controller on each call.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.PaymentFeature

internal class PaymentDestination : PaymentFeature {

    override val startRoute = "yandex-pay://payment"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_payment_graph)
    }
}
