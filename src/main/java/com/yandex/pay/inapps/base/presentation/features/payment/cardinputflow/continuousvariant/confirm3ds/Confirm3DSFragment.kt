/*
 * Supplies the 3DS confirmation screen of the continuous card-input flow on top of
 * BaseConfirm3DSFragment. Its view model comes from a DI component kept on the back stack entry of
 * the continuous card binding graph and built from the activity component. The same view model
 * also serves as the screen's web view facade provider.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.confirm3ds.BaseConfirm3DSFragment
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

internal class Confirm3DSFragment : BaseConfirm3DSFragment() {
    /**
     * Built lazily on first access, so the fragment must already be inside the
     * card_binding_continuous_graph; getBackStackEntry throws if that graph is not on the back
     * stack.
     */
    override val viewModel: CardContinuousVariant3DSViewModel by viewModels {
        // The component lives as long as the continuous card binding navigation graph
        val component = findNavController().getBackStackEntry(R.id.card_binding_continuous_graph).scopedComponent {
            (ComponentFinder.find<IActivityComponentHost<*>>(this@Confirm3DSFragment).component as BaseActivityComponent)
                .paymentCardBindingContinueVariantComponent().create()
        }.value
        val factory: IViewModelFactory<CardContinuousVariant3DSViewModel> = component.card3DSViewModelFactory
        // The saved state handle comes from the current back stack entry, which may be null; the
        // when passes it on only to a saved-state factory and never gives it to an empty-args
        // factory.
        ViewModelSavedStateFactory(
            this@Confirm3DSFragment,
            arguments,
            findNavController().currentBackStackEntry?.savedStateHandle
        ) { savedStateHandle ->
            when(factory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
            }
        }
    }

    /**
     * Each read returns the view model, so reading this first also creates it.
     */
    override val webViewFacadeProvider: WebViewFacadeProvider get() = viewModel
}
