/*
 * Builds AuthFacadeImpl objects for the dependency graph. get() asks the stored provider for an
 * IAuthTokenRepository and passes it to newInstance(), which calls the facade constructor.
 * create() and the constructor only store the provider, so no repository is fetched until get()
 * runs.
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
public final class AuthFacadeImpl_Factory implements Factory<AuthFacadeImpl> {
  private final Provider<IAuthTokenRepository> authTokenRepositoryProvider;

  public AuthFacadeImpl_Factory(Provider<IAuthTokenRepository> authTokenRepositoryProvider) {
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public AuthFacadeImpl get() {
    // The provider is asked again on every call, and a new facade is built each time; this factory
    // itself keeps no instance.
    return newInstance(authTokenRepositoryProvider.get());
  }

  public static AuthFacadeImpl_Factory create(
      Provider<IAuthTokenRepository> authTokenRepositoryProvider) {
    return new AuthFacadeImpl_Factory(authTokenRepositoryProvider);
  }

  public static AuthFacadeImpl newInstance(IAuthTokenRepository authTokenRepository) {
    return new AuthFacadeImpl(authTokenRepository);
  }
}
