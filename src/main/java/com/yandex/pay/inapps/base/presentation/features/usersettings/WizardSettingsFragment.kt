/*
 * Shows wizard settings as a vertical list and sends user actions to the view model: item clicks
 * pass the clicked id, while the back and copy-all buttons call their own view model methods. Once
 * the view exists, the fragment wires the list and buttons and then asks the view model to load
 * the settings. Each new state is drawn by handing its list to the adapter.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentUserWizardSettingsBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.usersettings.adapter.WizardSettingsAdapter
import com.yandex.pay.inapps.base.presentation.features.usersettings.di.UserSettingsComponent
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation

internal class WizardSettingsFragment : BaseFragment<WizardSettingsState, WizardSettingsSideEffect>(
    R.layout.ypay_fragment_user_wizard_settings,
) {

    private val binding by viewBinding(YpayFragmentUserWizardSettingsBinding::bind)
    /**
     * Built lazily, so the view model is first touched when the adapter is first used. The click
     * lambda reads the context at click time, not when the adapter is built.
     */
    private val adapter by lazy {
        WizardSettingsAdapter { id ->
            viewModel.onWizardSettingsClicked(id, requireContext())
        }
    }

    // The user settings component is created from the activity component and supplies the view model factory.
    override val viewModel: WizardSettingsViewModel by injectedViewModel(
        { parent: BaseActivityComponent -> parent.userSettingsComponentFactory() },
        { component: UserSettingsComponent -> component.wizardSettingsViewModel },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypayRecyclerContentWizardSettings.adapter = adapter
        binding.ypayRecyclerContentWizardSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.ypayRecyclerContentWizardSettings.disableUpdatesAnimation()

        binding.ypayButtonBackWizardSettings.setOnClickListener { viewModel.onBackPressed() }
        binding.ypayButtonCopyAllWizardSettings.setOnClickListener { viewModel.onCopyAllClicked(requireContext()) }

        // Runs on every view creation, after the list and listeners are set up.
        viewModel.initSettings(requireContext())
    }

    /**
     * Replaces the whole list shown on screen with the list in the new state.
     */
    override fun render(state: WizardSettingsState) {
        adapter.submitList(state.wizardSettingsList)
    }

}
