/*
 * Supplies the NFC scanner navigation graph by inflating its XML resource with the inflater of the
 * given NavController.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.feature.nfc.impl.R

internal class NfcFeatureNavigationProvider : FeatureNavigationProvider {
    override fun provideFeatureNavGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_nfc_scanner_graph)
    }
}
