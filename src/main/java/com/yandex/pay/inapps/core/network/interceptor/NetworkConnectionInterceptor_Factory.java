/*
 * Dagger factory for NetworkConnectionInterceptor, which needs both a NetworkConnection and a
 * RetriesPolicyProvider. Both providers are stored as fields and resolved inside get(): the
 * network connection first, then the retries policy. That order matches the parameter order of
 * newInstance and of the interceptor constructor.
 */
package com.yandex.pay.inapps.core.network.interceptor;

import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection;
import com.yandex.pay.inapps.data.remoteconfig.RetriesPolicyProvider;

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
public final class NetworkConnectionInterceptor_Factory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<NetworkConnection> networkConnectionProvider;

  // This field is a Provider that wraps the RetriesPolicyProvider dependency, not the dependency
  // itself; newInstance receives the resolved value.
  private final Provider<RetriesPolicyProvider> retriesPolicyProvider;

  public NetworkConnectionInterceptor_Factory(Provider<NetworkConnection> networkConnectionProvider,
      Provider<RetriesPolicyProvider> retriesPolicyProvider) {
    this.networkConnectionProvider = networkConnectionProvider;
    this.retriesPolicyProvider = retriesPolicyProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // Each call resolves both providers again and constructs a new interceptor. Swapping these
    // arguments would not compile, because their types differ.
    return newInstance(networkConnectionProvider.get(), retriesPolicyProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<RetriesPolicyProvider> retriesPolicyProvider) {
    return new NetworkConnectionInterceptor_Factory(networkConnectionProvider, retriesPolicyProvider);
  }

  // Static path for callers that already hold both dependencies, with no provider lookups.
  public static NetworkConnectionInterceptor newInstance(NetworkConnection networkConnection,
      RetriesPolicyProvider retriesPolicyProvider) {
    return new NetworkConnectionInterceptor(networkConnection, retriesPolicyProvider);
  }
}
