/*
 * Builds AuthTokenFileCache objects on top of SharedPreferences. get() asks the stored provider
 * for a SharedPreferences instance and hands it to newInstance(), which calls the cache
 * constructor. The factory holds no cache of its own, so each get() returns a new one; any sharing
 * across a session depends on how the graph wraps this factory.
 */
package com.yandex.pay.inapps.core.auth.repository;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthTokenFileCache_Factory implements Factory<AuthTokenFileCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthTokenFileCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthTokenFileCache get() {
    // The preferences provider is asked again on every call rather than read once at construction.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthTokenFileCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthTokenFileCache_Factory(sharedPreferencesProvider);
  }

  public static AuthTokenFileCache newInstance(SharedPreferences sharedPreferences) {
    return new AuthTokenFileCache(sharedPreferences);
  }
}
