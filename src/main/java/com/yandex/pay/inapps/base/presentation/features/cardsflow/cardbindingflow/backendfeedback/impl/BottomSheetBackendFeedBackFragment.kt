/*
 * Shows a backend error or feedback screen as a bottom sheet during card binding. The view model
 * comes from a dependency component scoped to the add-card navigation graph's back-stack entry, so
 * it shares that graph's lifetime. The view inflates the shared backend-error layout and expands
 * the sheet height, then the base class sets up the view before the shared-element animation is
 * applied.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent
import com.yandex.pay.inapps.base.presentation.features.error.BaseBackendErrorFragment
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment

internal class BottomSheetBackendFeedBackFragment :
    BaseBackendErrorFragment(), BottomSheetFragment {
    /**
     * Built lazily on first access. This requires add_card_graph to be on the back stack, since
     * getBackStackEntry throws IllegalArgumentException otherwise.
     */
    override val viewModel: BottomSheetBackendFeedBackViewModel by viewModels {
        // The card binding component lives as long as the add-card navigation graph
        val component: CardBindingComponent by findNavController().getBackStackEntry(
            R.id.add_card_graph,
        ).scopedComponent {
            // Searches upward from this fragment for the activity component host, and the cast
            // requires that component to be a BaseActivityComponent.
            val activityComponent = ComponentFinder.find(IActivityComponentHost::class.java, this)
                .component as BaseActivityComponent
            activityComponent.cardBindingComponentFactory().create()
        }
        val viewModelFactory: IViewModelFactory<BottomSheetBackendFeedBackViewModel> = component.backendFeedBackViewModel
        // Passes the fragment arguments and the current back-stack entry's saved state handle. The
        // when branch picks the create call that matches the factory kind.
        ViewModelSavedStateFactory(
            this,
            arguments,
            findNavController().currentBackStackEntry?.savedStateHandle,
        ) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.ypay_fragment_backend_error, container, false)
        maximizeBottomSheetFragmentHeight(this, view)
        return view
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        // The base error fragment runs its setup before the animation is configured.
        super.onViewCreated(view, savedInstanceState)

        setAnimationSharedElement(this)
    }
}
