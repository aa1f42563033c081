/*
 * Holds the user settings flow's wizard settings screen, keyed to a global navigation action
 * resource id.
 */
package com.yandex.pay.inapps.base.presentation.navigation.screen

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.navigation.Screen

interface UserSettingsScreen: Screen {

    object WizardSettings : UserSettingsScreen {

        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_usersettings_wizardsettings
    }
}
