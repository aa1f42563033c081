/*
 * Screens for the return-variant card binding flow, each mapped to its own global navigation
 * action id. CardBinding3DSScreen and BackendFeedBack share names with objects in
 * CardBindingContinuousScreen, so references must be qualified by the enclosing interface.
 */
package com.yandex.pay.inapps.base.presentation.navigation.screen

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.navigation.Screen

interface CardBindingReturnVariantScreen : Screen {
    object CardBinding3DSScreen : CardBindingReturnVariantScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_returnvariantconfirm3dsfragment
    }
    object BackendFeedBack: CardBindingReturnVariantScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_returnvariantfeedbackfragment
    }
    object Loading: CardBindingReturnVariantScreen {
        override val screenKey: Int
            get() = R.id.ypay_action_global_ypay_returnvariantloadingfragment
    }
}
