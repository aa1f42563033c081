/*
 * Shows a loading screen whose view model, a ReturnVariantLoadingViewModel, is looked up by
 * injectedViewModel under R.id.card_binding_return through the ReturnVariantComponent, with the
 * screen itself coming from BaseLoadingFragment.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.loading.BaseLoadingFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel

/**
 * The delegate is handed two component references in order, BaseActivityComponent to
 * ReturnVariantComponent and then loadingViewModel, so changing either component changes where
 * this view model comes from.
 */
internal class ReturnVariantLoadingFragment : BaseLoadingFragment() {
    /**
     * Only the view model is overridden; everything else comes from BaseLoadingFragment.
     */
    override val viewModel: ReturnVariantLoadingViewModel by injectedViewModel(
        R.id.card_binding_return,
        BaseActivityComponent::paymentCardBindingReturnVariantComponent,
        ReturnVariantComponent::loadingViewModel,
    )
}
