/*
 * Full-screen backend error screen of the return card binding flow. Unlike the continuous variant,
 * it overrides no view callbacks and leaves layout and behaviour to BaseBackendErrorFragment. It
 * only chooses the view model, taken from ReturnVariantComponent's addCardBackendFeedBackViewModel
 * under the card_binding_return graph.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.di.ReturnVariantComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel

internal class ReturnVariantFeedBackFragment : BaseBackendErrorFragment() {

    // The component is scoped to the card binding return graph.
    override val viewModel: ReturnVariantFeedBackViewModel by injectedViewModel(
        R.id.card_binding_return,
        BaseActivityComponent::paymentCardBindingReturnVariantComponent,
        ReturnVariantComponent::addCardBackendFeedBackViewModel,
    )
}
