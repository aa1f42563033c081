/*
 * Shows the split info screen and passes its taps to the view model. The view model comes from the
 * split info subcomponent. The main button and the link each call one view model method. Each
 * SplitInfoUiState passed to render decides which title is shown.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation

import android.os.Bundle
import android.view.View
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentSplitInfoBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.SplitInfoSideEffect
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.SplitInfoUiState
import com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.di.SplitInfoComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R as StringsR

internal class SplitInfoFragment :
    BaseFragment<SplitInfoUiState, SplitInfoSideEffect>(R.layout.ypay_fragment_split_info) {

    // The view model is scoped to the split info navigation graph.
    override val viewModel: SplitInfoViewModel by injectedViewModel(
        R.id.ypay_split_info_graph,
        BaseActivityComponent::splitInfoComponentFactory,
        SplitInfoComponent::splitInfoViewModelFactory,
    )

    /**
     * Binds to the layout given to the base fragment constructor.
     */
    private val binding: YpayFragmentSplitInfoBinding by viewBinding(YpayFragmentSplitInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button does not navigate on its own; closing is left to the view model.
        binding.ypayMainButton.setOnClickListener {
            viewModel.close()
        }

        binding.ypayTextviewLink.setOnClickListener {
            viewModel.openSplitLink()
        }
    }

    override fun render(state: SplitInfoUiState) {
        super.render(state)

        // getText keeps any styling in the string resource, unlike getString; isUpgraded true
        // gives the upgraded title, false the default one.
        binding.ypayTextviewTitle.text = getText(
            if (state.isUpgraded) {
                StringsR.string.ypay_split_info_title_upgraded
            } else {
                StringsR.string.ypay_split_info_title_default
            }
        )
    }
}
