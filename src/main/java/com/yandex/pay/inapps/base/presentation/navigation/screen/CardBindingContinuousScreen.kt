/*
 * Screens for the continuous card binding flow; each screenKey yields a global navigation action
 * id, and these ids differ from those of similarly named AddCardScreen objects.
 */
package com.yandex.pay.inapps.base.presentation.navigation.screen

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.navigation.Screen

interface CardBindingContinuousScreen : Screen {
    object CardBinding3DSScreen : CardBindingContinuousScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_confirm3dsfragment2
    }
    object BackendFeedBack: CardBindingContinuousScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_feedbackfragment
    }
}
