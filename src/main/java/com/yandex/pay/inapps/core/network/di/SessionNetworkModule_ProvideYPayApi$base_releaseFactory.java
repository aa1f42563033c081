/*
 * Supplies the session's YPayApi by resolving a YPayApiImpl and passing it to the module, which
 * returns it as the interface type after a non-null check.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.network.api.pay.YPayApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
public final class SessionNetworkModule_ProvideYPayApi$base_releaseFactory implements Factory<YPayApi> {
  private final SessionNetworkModule module;

  // Resolved on every get(); the factory holds no implementation of its own.
  private final Provider<YPayApiImpl> implProvider;

  public SessionNetworkModule_ProvideYPayApi$base_releaseFactory(
      SessionNetworkModule module, Provider<YPayApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public YPayApi get() {
    // The implementation is built before the module method runs, so errors from building it
    // surface here.
    return provideYPayApi$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_ProvideYPayApi$base_releaseFactory create(
      SessionNetworkModule module, Provider<YPayApiImpl> implProvider) {
    // Only forwards to the constructor; the implementation provider is not called yet.
    return new SessionNetworkModule_ProvideYPayApi$base_releaseFactory(module, implProvider);
  }

  public static YPayApi provideYPayApi$base_release(SessionNetworkModule instance,
      YPayApiImpl impl) {
    // A null from the module becomes a NullPointerException rather than a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideYPayApi$base_release(impl));
  }
}
