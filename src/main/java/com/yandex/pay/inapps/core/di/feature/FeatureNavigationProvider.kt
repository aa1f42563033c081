/*
 * Supplies a feature's navigation graph, built against the given NavController.
 */
package com.yandex.pay.inapps.core.di.feature

import androidx.navigation.NavController
import androidx.navigation.NavGraph

interface FeatureNavigationProvider {
    fun provideFeatureNavGraph(
        navController: NavController
    ): NavGraph
}
