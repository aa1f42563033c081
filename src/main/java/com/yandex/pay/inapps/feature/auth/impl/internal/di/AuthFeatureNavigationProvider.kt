/*
 * Supplies the auth navigation graph, inflated from a navigation resource through the given
 * NavController, so the host can add it to its navigation.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.feature.auth.impl.loginsdk.R

public class AuthFeatureNavigationProvider : FeatureNavigationProvider {
    override fun provideFeatureNavGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_authorize_graph)
    }
}
