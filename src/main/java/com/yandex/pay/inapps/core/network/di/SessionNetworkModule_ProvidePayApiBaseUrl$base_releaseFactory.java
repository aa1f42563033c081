/*
 * Supplies the PayApiBaseUrl for the session. get() reads the Environment from its provider, and
 * the module turns it into the URL object, which must not be null.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.pay.PayApiBaseUrl;
import com.yandex.pay.inapps.core.network.models.environment.Environment;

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
public final class SessionNetworkModule_ProvidePayApiBaseUrl$base_releaseFactory implements Factory<PayApiBaseUrl> {
  private final SessionNetworkModule module;

  // The only value the module uses to pick the URL.
  private final Provider<Environment> environmentProvider;

  // Keeps the module and the provider only; nothing is resolved until get() is called.
  public SessionNetworkModule_ProvidePayApiBaseUrl$base_releaseFactory(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PayApiBaseUrl get() {
    // The Environment is fetched on every call, so a change in what the provider returns shows up
    // in the next URL built.
    return providePayApiBaseUrl$base_release(module, environmentProvider.get());
  }

  public static SessionNetworkModule_ProvidePayApiBaseUrl$base_releaseFactory create(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    return new SessionNetworkModule_ProvidePayApiBaseUrl$base_releaseFactory(module, environmentProvider);
  }

  public static PayApiBaseUrl providePayApiBaseUrl$base_release(SessionNetworkModule instance,
      Environment environment) {
    // The non-null check rejects a null URL from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePayApiBaseUrl$base_release(environment));
  }
}
