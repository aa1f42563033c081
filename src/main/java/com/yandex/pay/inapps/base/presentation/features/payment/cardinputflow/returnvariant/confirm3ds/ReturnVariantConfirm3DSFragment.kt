/*
 * Shows the 3DS confirmation screen for the card return flow by reusing the base 3DS fragment with
 * a view model built from the return variant component.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.confirm3ds.BaseConfirm3DSFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

/**
 * Both abstract members resolve to the same view model, so the web view facade and the view model
 * are one object.
 */
internal class ReturnVariantConfirm3DSFragment : BaseConfirm3DSFragment() {

    // The view model's component is scoped to the card binding return navigation graph.
    override val viewModel: CardReturnVariant3DSViewModel by injectedViewModel(
        R.id.card_binding_return,
        { component: BaseActivityComponent -> component.paymentCardBindingReturnVariantComponent() },
        { component: ReturnVariantComponent -> component.addCard3DSViewModelFactory },
    )

    /**
     * As a getter, this reads the view model on each access instead of when the fragment is
     * constructed.
     */
    override val webViewFacadeProvider: WebViewFacadeProvider
        get() = viewModel
}
