/*
 * Dagger subcomponent in FragmentScope that gives out the factories for UserSettingsViewModel and
 * WizardSettingsViewModel. It is built through its nested Factory, which extends
 * IComponentFactory.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.di

import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsViewModel
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

/**
 * Each instance holds its own FragmentScope bindings, so each fragment should build a separate
 * instance.
 */
@Subcomponent
@FragmentScope
internal interface UserSettingsComponent {

    val userSettingsViewModel: UserSettingsViewModel.Factory

    val wizardSettingsViewModel: WizardSettingsViewModel.Factory

    @Subcomponent.Factory
    interface Factory : IComponentFactory<UserSettingsComponent>
}
