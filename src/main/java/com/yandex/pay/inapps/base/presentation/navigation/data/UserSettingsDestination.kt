/*
 * Ties the user settings feature to its start route and builds the settings navigation graph by
 * inflating a bundled resource with the supplied controller's inflater.
 */
package com.yandex.pay.inapps.base.presentation.navigation.data

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.api.UserSettingsFeature

internal class UserSettingsDestination : UserSettingsFeature {

    override val startRoute = "yandex-pay://usersettings"

    override fun provideFeaturesGraph(navController: NavController): NavGraph {
        return navController.navInflater.inflate(R.navigation.ypay_user_settings_graph)
    }
}
