/*
 * Builds AuthTokenMemoryCache objects, which take no dependencies, so get() just calls
 * newInstance() and the no-argument constructor.
 */
package com.yandex.pay.inapps.core.auth.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthTokenMemoryCache_Factory implements Factory<AuthTokenMemoryCache> {
  @Override
  public AuthTokenMemoryCache get() {
    return newInstance();
  }

  public static AuthTokenMemoryCache_Factory create() {
    // The factory has no state, so every caller shares one factory instance instead of allocating
    // a new one.
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenMemoryCache newInstance() {
    return new AuthTokenMemoryCache();
  }

  // The holder class is not initialised until create() first reads INSTANCE, and JVM class
  // initialisation makes that lazy setup thread-safe.
  private static final class InstanceHolder {
    private static final AuthTokenMemoryCache_Factory INSTANCE = new AuthTokenMemoryCache_Factory();
  }
}
