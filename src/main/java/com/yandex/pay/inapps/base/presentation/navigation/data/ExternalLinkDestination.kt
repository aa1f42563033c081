/*
 * Ties the external link feature to a start route that ends at an empty url query parameter and
 * builds its graph by inflating a bundled navigation resource.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature

internal class ExternalLinkDestination : ExternalLinkFeature {

    override val startRoute = "yandex-pay://external/link?url="

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_external_link_graph)
    }
}
