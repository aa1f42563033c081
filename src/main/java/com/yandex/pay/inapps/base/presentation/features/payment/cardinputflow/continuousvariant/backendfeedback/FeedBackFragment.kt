/*
 * Bottom-sheet fragment for the continuous flow's backend error screen. It inflates the shared
 * backend error layout and passes the new view to maximizeBottomSheetFragmentHeight. Once the view
 * exists, it calls setAnimationSharedElement and leaves content and actions to
 * BaseBackendErrorFragment. Its view model is found through the graph id, then the activity
 * component's continuous card binding subcomponent, then that subcomponent's feedback factory.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorFragment
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.di.ContinueVariantComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment

internal class FeedBackFragment : BaseBackendErrorFragment(), BottomSheetFragment {

    // The component is scoped to the continuous card binding graph.
    override val viewModel: ContinueVariantFeedBackViewModel by injectedViewModel(
        R.id.card_binding_continuous_graph,
        BaseActivityComponent::paymentCardBindingContinueVariantComponent,
        ContinueVariantComponent::feedBackViewModelFactory,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.ypay_fragment_backend_error, container, false)
        maximizeBottomSheetFragmentHeight(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated, so the base class's view setup has already run when
        // the shared element is set.
        setAnimationSharedElement(this)
    }
}
