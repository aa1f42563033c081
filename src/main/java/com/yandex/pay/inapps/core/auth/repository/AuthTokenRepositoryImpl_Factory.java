/*
 * Wires AuthTokenRepositoryImpl to two caches, one in memory and one file-backed. get() pulls one
 * AuthTokenMemoryCache and one AuthTokenFileCache from the stored providers. It passes them, in
 * that order, to newInstance(), which calls the repository constructor. create() and the public
 * constructor only store the providers, so neither cache is built until get() runs.
 */
package com.yandex.pay.inapps.core.auth.repository;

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
public final class AuthTokenRepositoryImpl_Factory implements Factory<AuthTokenRepositoryImpl> {
  private final Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

  private final Provider<AuthTokenFileCache> authTokenFileCacheProvider;

  public AuthTokenRepositoryImpl_Factory(
      Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider,
      Provider<AuthTokenFileCache> authTokenFileCacheProvider) {
    this.authTokenMemoryCacheProvider = authTokenMemoryCacheProvider;
    this.authTokenFileCacheProvider = authTokenFileCacheProvider;
  }

  @Override
  public AuthTokenRepositoryImpl get() {
    // Memory cache comes first and file cache second, matching the constructor; the two types
    // differ, so swapping the arguments would not compile.
    return newInstance(authTokenMemoryCacheProvider.get(), authTokenFileCacheProvider.get());
  }

  public static AuthTokenRepositoryImpl_Factory create(
      Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider,
      Provider<AuthTokenFileCache> authTokenFileCacheProvider) {
    return new AuthTokenRepositoryImpl_Factory(authTokenMemoryCacheProvider, authTokenFileCacheProvider);
  }

  public static AuthTokenRepositoryImpl newInstance(AuthTokenMemoryCache authTokenMemoryCache,
      AuthTokenFileCache authTokenFileCache) {
    return new AuthTokenRepositoryImpl(authTokenMemoryCache, authTokenFileCache);
  }
}
