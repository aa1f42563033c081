/*
 * Shows the add-card loading screen in a bottom sheet with the base loading layout. Its view model
 * comes from the card-binding component and is keyed to the add_card_graph navigation graph.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent
import com.yandex.pay.inapps.base.presentation.features.loading.BaseLoadingFragment
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment

internal class AddCardLoadingFragment : BaseLoadingFragment(), BottomSheetFragment {

    /**
     * Built through the card-binding component's loadingViewModel factory, which the activity
     * component's cardBindingComponentFactory provides.
     */
    override val viewModel: AddCardLoadingViewModel by injectedViewModel(
        R.id.add_card_graph,
        BaseActivityComponent::cardBindingComponentFactory,
        CardBindingComponent::loadingViewModel
    )
}
