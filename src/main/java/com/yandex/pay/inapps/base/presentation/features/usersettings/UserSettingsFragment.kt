/*
 * Shows the user settings screen as a recycler list whose contents and actions belong to a view
 * model, using the base fragment's state and effect pattern. The view model is created on first
 * access through a factory from a settings DI component. Taps on list items, wizard items, the
 * back button and the title are forwarded to the view model. Each rendered state replaces the
 * adapter's list only when its content state is DATA.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentUserSettingsBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.usersettings.adapter.SettingsAdapter
import com.yandex.pay.inapps.base.presentation.features.usersettings.di.UserSettingsComponent
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.utils.ext.lazyUnsafe
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation

internal class UserSettingsFragment : BaseFragment<UserSettingsState, UserSettingsEffect>(
    R.layout.ypay_fragment_user_settings
) {

    // The view model is built by the fragment-scoped DI component, with the
    // saved state of the current navigation back stack entry when one exists.
    override val viewModel: UserSettingsViewModel by viewModels {
        // The delegate's factory looks up the host activity's component through ComponentFinder
        // and asks it for a settings component.
        val component: UserSettingsComponent by scopedComponent {
            ComponentFinder.find<IActivityComponentHost<BaseActivityComponent>>(this)
                .component
                .userSettingsComponentFactory()
                .create()
        }
        // The kind of factory is checked at run time: an empty-args factory ignores the saved
        // state handle, while a saved-state factory receives it.
        val viewModelFactory: IViewModelFactory<*> = component.userSettingsViewModel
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

    private val binding by viewBinding(YpayFragmentUserSettingsBinding::bind)

    /**
     * Built lazily, so the view model exists once the click handlers are bound to it as method
     * references.
     */
    private val adapter by lazyUnsafe {
        SettingsAdapter(
            listItemClickHandler = viewModel::onListItemClick,
            wizardItemClickHandler = viewModel::onWizardSettingsClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ypayRecyclerSettings.adapter = adapter
            // List updates from submitList then appear without item change animations.
            ypayRecyclerSettings.disableUpdatesAnimation()
            ypayButtonBackSettings.setOnClickListener { viewModel.onBackPressed() }
            ypayTextTitleSettings.setOnClickListener { viewModel.onTitleClick() }
        }
    }

    override fun render(state: UserSettingsState) {
        super.render(state)
        // Any other content state leaves the previously submitted items on screen.
        when (state.contentState) {
            UserSettingsState.Content.DATA -> adapter.submitList(state.items)
            else -> Unit
        }
    }
}
