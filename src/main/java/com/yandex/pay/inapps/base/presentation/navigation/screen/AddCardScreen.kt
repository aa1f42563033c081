/*
 * Lists the add-card flow's screens as singleton Screen objects, each returning from its screenKey
 * getter the resource id of its own global navigation action.
 */
package com.yandex.pay.inapps.base.presentation.navigation.screen

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.navigation.Screen

interface AddCardScreen : Screen {
    object AddCard3DS : AddCardScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_addcardconfirm3dsfragment
    }
    object BackendFeedBack : AddCardScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_backendfeedbackfragment
    }
    object AddCardLoading : AddCardScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_addcardloadingfragment
    }
}
