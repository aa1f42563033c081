/*
 * Supplies NetworkConnection from the same ConnectionProviderImpl input as the observer binding:
 * get() fetches the implementation from implProvider, and AppNetworkModule's method returns it
 * under the NetworkConnection type. Each get() repeats both calls, since the factory holds no
 * result.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.connectivity.ConnectionProviderImpl;
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SdkScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_NetworkConnection$base_releaseFactory implements Factory<NetworkConnection> {
  private final AppNetworkModule module;

  // Read lazily in get(); the constructor only stores it, so no ConnectionProviderImpl exists
  // until the first request.
  private final Provider<ConnectionProviderImpl> implProvider;

  public AppNetworkModule_NetworkConnection$base_releaseFactory(AppNetworkModule module,
      Provider<ConnectionProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NetworkConnection get() {
    return networkConnection$base_release(module, implProvider.get());
  }

  public static AppNetworkModule_NetworkConnection$base_releaseFactory create(
      AppNetworkModule module, Provider<ConnectionProviderImpl> implProvider) {
    return new AppNetworkModule_NetworkConnection$base_releaseFactory(module, implProvider);
  }

  public static NetworkConnection networkConnection$base_release(AppNetworkModule instance,
      ConnectionProviderImpl impl) {
    // A null from the module method ends in NullPointerException, not a null NetworkConnection.
    return Preconditions.checkNotNullFromProvides(instance.networkConnection$base_release(impl));
  }
}
