/*
 * Provides a PopupNfcHintCache backed by Android SharedPreferences that arrive through a Provider.
 * get() resolves the preferences, and newInstance() wraps them in a new cache object. Its
 * ScopeMetadata names no scope, unlike the session-scoped factories beside it.
 */
package com.yandex.pay.inapps.base.data.repositories.nfc;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupNfcHintCache_Factory implements Factory<PopupNfcHintCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PopupNfcHintCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PopupNfcHintCache get() {
    // The SharedPreferences are fetched only at this point, and again each time a cache is
    // requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PopupNfcHintCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PopupNfcHintCache_Factory(sharedPreferencesProvider);
  }

  public static PopupNfcHintCache newInstance(SharedPreferences sharedPreferences) {
    return new PopupNfcHintCache(sharedPreferences);
  }
}
