/*
 * Shows the 3DS confirmation step for a card being added, inside a bottom sheet. The view model is
 * built lazily from a CardBindingComponent. That component is created from the activity component
 * and then held by the add-card graph, so other screens in that graph share it. The web view
 * facade is the view model itself. The view maximizes the sheet height when it is created and sets
 * up the shared-element animation afterwards.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.confirm3ds.BaseConfirm3DSFragment
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider

internal class AddCardConfirm3DSFragment : BaseConfirm3DSFragment(), BottomSheetFragment {

    override val viewModel: AddCardConfirm3DSViewModel by viewModels {
        // The card binding component is scoped to the add-card graph's back stack entry
        val component: CardBindingComponent by findNavController().getBackStackEntry(R.id.add_card_graph).scopedComponent {
            // The lookup starts at this fragment, and the result is cast so that
            // cardBindingComponentFactory can be reached.
            val activityComponent =
                ComponentFinder.find(IActivityComponentHost::class.java, this).component as BaseActivityComponent
            activityComponent.cardBindingComponentFactory().create()
        }
        // Typed as the general interface so the when below can choose how to create the view
        // model.
        val viewModelFactory: IViewModelFactory<AddCardConfirm3DSViewModel> = component.addCard3DSViewModelFactory
        // The handle comes from the current back stack entry and may be null; empty-args factories
        // ignore it.
        ViewModelSavedStateFactory(this, arguments, findNavController().currentBackStackEntry?.savedStateHandle) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    override val webViewFacadeProvider: WebViewFacadeProvider
        get() = viewModel

    override val isBottomSheetFragment: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.ypay_fragment_confirm_3ds, container, false)
        // Applied before the view is returned, so the sheet opens at full height.
        maximizeBottomSheetFragmentHeight(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class's onViewCreated has finished.
        setAnimationSharedElement()
    }
}
