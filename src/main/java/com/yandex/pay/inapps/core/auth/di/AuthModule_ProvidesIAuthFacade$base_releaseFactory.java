/*
 * Supplies IAuthFacade: get() asks implProvider for an AuthFacadeImpl and passes it to
 * AuthModule's provides method, which returns the facade to hand out. The factory keeps no result,
 * so every get() runs both steps again.
 */
package com.yandex.pay.inapps.core.auth.di;

import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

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
public final class AuthModule_ProvidesIAuthFacade$base_releaseFactory implements Factory<IAuthFacade> {
  private final AuthModule module;

  // Asked only inside get(), never at construction, so building the factory creates no
  // AuthFacadeImpl.
  private final Provider<AuthFacadeImpl> implProvider;

  public AuthModule_ProvidesIAuthFacade$base_releaseFactory(AuthModule module,
      Provider<AuthFacadeImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IAuthFacade get() {
    return providesIAuthFacade$base_release(module, implProvider.get());
  }

  public static AuthModule_ProvidesIAuthFacade$base_releaseFactory create(AuthModule module,
      Provider<AuthFacadeImpl> implProvider) {
    return new AuthModule_ProvidesIAuthFacade$base_releaseFactory(module, implProvider);
  }

  public static IAuthFacade providesIAuthFacade$base_release(AuthModule instance,
      AuthFacadeImpl impl) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesIAuthFacade$base_release(impl));
  }
}
