/*
 * Adapts UserSettingsViewModel_Factory to the UserSettingsViewModel.Factory interface, so callers
 * get a view model from a no-argument create(); the static helpers wrap one adapter in a provider.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsViewModel_Factory_Impl implements UserSettingsViewModel.Factory {
  private final UserSettingsViewModel_Factory delegateFactory;

  UserSettingsViewModel_Factory_Impl(UserSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserSettingsViewModel create() {
    // Each call delegates to get(), so every create() builds a fresh view model.
    return delegateFactory.get();
  }

  public static Provider<UserSettingsViewModel.Factory> create(
      UserSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserSettingsViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create but typed as Dagger's own Provider; InstanceFactory hands back this one adapter
  // on every get().
  public static dagger.internal.Provider<UserSettingsViewModel.Factory> createFactoryProvider(
      UserSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
