/*
 * Defines the billing contacts flow's single screen, whose screenKey is the resource id of a
 * global navigation action.
 */
package com.yandex.pay.inapps.base.presentation.navigation.screen

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.navigation.Screen

interface BillingContactScreen : Screen {
    object EditContact: BillingContactScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_editcontactfragment
    }
}
