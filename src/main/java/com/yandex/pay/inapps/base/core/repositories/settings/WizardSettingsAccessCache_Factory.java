/*
 * Wraps a SharedPreferences provider in a factory for WizardSettingsAccessCache; each get() reads
 * the provider and builds a new cache around the preferences it returns.
 */
package com.yandex.pay.inapps.base.core.repositories.settings;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories shown, no scope name is recorded in this metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WizardSettingsAccessCache_Factory implements Factory<WizardSettingsAccessCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public WizardSettingsAccessCache_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WizardSettingsAccessCache get() {
    return newInstance(preferencesProvider.get());
  }

  public static WizardSettingsAccessCache_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new WizardSettingsAccessCache_Factory(preferencesProvider);
  }

  public static WizardSettingsAccessCache newInstance(SharedPreferences preferences) {
    return new WizardSettingsAccessCache(preferences);
  }
}
