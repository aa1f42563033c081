/*
 * Adapts WizardSettingsViewModel_Factory to the WizardSettingsViewModel.Factory interface, so a
 * caller holding a SavedStateHandle can obtain a view model through create(handle).
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WizardSettingsViewModel_Factory_Impl implements WizardSettingsViewModel.Factory {
  private final WizardSettingsViewModel_Factory delegateFactory;

  WizardSettingsViewModel_Factory_Impl(WizardSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WizardSettingsViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards the handle untouched; all other dependencies come from the delegate's providers.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<WizardSettingsViewModel.Factory> create(
      WizardSettingsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so every get() on the returned provider yields that
    // same Factory object; createFactoryProvider does the same for Dagger's Provider type.
    return InstanceFactory.create(new WizardSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WizardSettingsViewModel.Factory> createFactoryProvider(
      WizardSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WizardSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
