/*
 * Supplies the TrustApiBaseUrl for the session by passing the Environment from its provider to the
 * module, which maps it to the URL object. The result is checked for null before it is returned.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.trust.TrustApiBaseUrl;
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
public final class SessionNetworkModule_ProvideTrustApiBaseUrl$base_releaseFactory implements Factory<TrustApiBaseUrl> {
  private final SessionNetworkModule module;

  // Source of the Environment; it is read again on each get() call.
  private final Provider<Environment> environmentProvider;

  public SessionNetworkModule_ProvideTrustApiBaseUrl$base_releaseFactory(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TrustApiBaseUrl get() {
    // Resolves the environment first, then delegates to the static method so the null check always
    // applies.
    return provideTrustApiBaseUrl$base_release(module, environmentProvider.get());
  }

  public static SessionNetworkModule_ProvideTrustApiBaseUrl$base_releaseFactory create(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    // Only wraps the arguments; neither the module nor the environment provider is called here.
    return new SessionNetworkModule_ProvideTrustApiBaseUrl$base_releaseFactory(module, environmentProvider);
  }

  public static TrustApiBaseUrl provideTrustApiBaseUrl$base_release(
      SessionNetworkModule instance, Environment environment) {
    // A null from the module becomes a NullPointerException, so every environment passed in must
    // yield a URL object.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustApiBaseUrl$base_release(environment));
  }
}
