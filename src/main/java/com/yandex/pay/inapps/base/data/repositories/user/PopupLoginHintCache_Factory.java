/*
 * Supplies PopupLoginHintCache objects to Dagger from a SharedPreferences provider. The instance
 * method get() reads the provider and passes its value to the static newInstance, which calls the
 * constructor.
 */
package com.yandex.pay.inapps.base.data.repositories.user;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupLoginHintCache_Factory implements Factory<PopupLoginHintCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PopupLoginHintCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PopupLoginHintCache get() {
    // Each call asks the provider again and builds a new cache, because nothing is stored here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PopupLoginHintCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PopupLoginHintCache_Factory(sharedPreferencesProvider);
  }

  // Builds from a SharedPreferences the caller already holds, with no provider involved.
  public static PopupLoginHintCache newInstance(SharedPreferences sharedPreferences) {
    return new PopupLoginHintCache(sharedPreferences);
  }
}
