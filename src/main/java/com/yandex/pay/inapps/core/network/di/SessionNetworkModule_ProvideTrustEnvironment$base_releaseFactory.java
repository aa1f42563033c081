/*
 * Derives a TrustEnvironment from the general Environment for the session. get() reads the
 * Environment, the module maps it, and a null result is rejected.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.models.environment.Environment;
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment;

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
public final class SessionNetworkModule_ProvideTrustEnvironment$base_releaseFactory implements Factory<TrustEnvironment> {
  private final SessionNetworkModule module;

  // The single input to the mapping; the factory passes it through unchanged.
  private final Provider<Environment> environmentProvider;

  public SessionNetworkModule_ProvideTrustEnvironment$base_releaseFactory(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public TrustEnvironment get() {
    // Resolves the Environment on each call, so the derived value follows what the provider
    // returns at that moment.
    return provideTrustEnvironment$base_release(module, environmentProvider.get());
  }

  public static SessionNetworkModule_ProvideTrustEnvironment$base_releaseFactory create(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    // Creating the factory resolves nothing; the Environment is first read on get().
    return new SessionNetworkModule_ProvideTrustEnvironment$base_releaseFactory(module, environmentProvider);
  }

  public static TrustEnvironment provideTrustEnvironment$base_release(
      SessionNetworkModule instance, Environment environment) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null for the
    // given Environment.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustEnvironment$base_release(environment));
  }
}
