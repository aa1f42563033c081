/*
 * Builds BoltRetriesPolicyProvider objects for Dagger: get() asks the held provider for a
 * RemoteConfig and passes it to newInstance, which calls the constructor, so each get() call
 * yields a new instance.
 */
package com.yandex.pay.inapps.data.remoteconfig;

import com.yandex.pay.inapps.core.remoteconfig.RemoteConfig;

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
    "rawtypes"
})
public final class BoltRetriesPolicyProvider_Factory implements Factory<BoltRetriesPolicyProvider> {
  // Read again on every get() call, so whether RemoteConfig instances are shared depends on how
  // this provider is bound.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public BoltRetriesPolicyProvider_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BoltRetriesPolicyProvider get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static BoltRetriesPolicyProvider_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BoltRetriesPolicyProvider_Factory(remoteConfigProvider);
  }

  // Lets a caller that already holds a RemoteConfig build one directly, without a Provider.
  public static BoltRetriesPolicyProvider newInstance(RemoteConfig remoteConfig) {
    return new BoltRetriesPolicyProvider(remoteConfig);
  }
}
