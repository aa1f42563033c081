/*
 * Supplies IAuthTokenRepository: get() takes an AuthTokenRepositoryImpl from implProvider, and
 * AuthModule's provides method returns it under the interface type. Nothing is stored, so each
 * get() calls both again, and any sharing of one instance has to come from whoever calls get().
 */
package com.yandex.pay.inapps.core.auth.di;

import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl;
import com.yandex.pay.inapps.core.auth.repository.IAuthTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AuthModule_ProvidesIAuthTokenRepository$base_releaseFactory implements Factory<IAuthTokenRepository> {
  private final AuthModule module;

  private final Provider<AuthTokenRepositoryImpl> implProvider;

  public AuthModule_ProvidesIAuthTokenRepository$base_releaseFactory(AuthModule module,
      Provider<AuthTokenRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAuthTokenRepository get() {
    return providesIAuthTokenRepository$base_release(module, implProvider.get());
  }

  // Builds a new factory on every call, because each one holds its own module and provider and
  // cannot be shared the way a field-less factory can.
  public static AuthModule_ProvidesIAuthTokenRepository$base_releaseFactory create(
      AuthModule module, Provider<AuthTokenRepositoryImpl> implProvider) {
    return new AuthModule_ProvidesIAuthTokenRepository$base_releaseFactory(module, implProvider);
  }

  public static IAuthTokenRepository providesIAuthTokenRepository$base_release(
      AuthModule instance, AuthTokenRepositoryImpl impl) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIAuthTokenRepository$base_release(impl));
  }
}
