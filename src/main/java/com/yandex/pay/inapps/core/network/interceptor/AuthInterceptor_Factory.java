/*
 * Dagger factory that builds AuthInterceptor instances from an IAuthFacade. The facade provider is
 * stored when the factory is constructed and is only resolved inside get(), which passes the
 * result to newInstance. Both create and the constructor just wrap the provider.
 */
package com.yandex.pay.inapps.core.network.interceptor;

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<IAuthFacade> authFacadeProvider;

  public AuthInterceptor_Factory(Provider<IAuthFacade> authFacadeProvider) {
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The provider is queried on every call, and a new interceptor is constructed each time.
    return newInstance(authFacadeProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<IAuthFacade> authFacadeProvider) {
    return new AuthInterceptor_Factory(authFacadeProvider);
  }

  // Static entry point for callers that already hold a facade, bypassing the provider.
  public static AuthInterceptor newInstance(IAuthFacade authFacade) {
    return new AuthInterceptor(authFacade);
  }
}
