/*
 * Supplies the NetworkConnectionObserver binding: get() takes a ConnectionProviderImpl from
 * implProvider and passes it to AppNetworkModule's method, which returns it as the observer type.
 * The factory stores only the module and the provider, so each get() repeats the lookup and the
 * module call.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.connectivity.ConnectionProviderImpl;
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnectionObserver;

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
public final class AppNetworkModule_ConnectivityManagerHolder$base_releaseFactory implements Factory<NetworkConnectionObserver> {
  private final AppNetworkModule module;

  // The NetworkConnection factory takes the same kind of provider, so both interfaces share one
  // ConnectionProviderImpl only if this provider returns the same object each time.
  private final Provider<ConnectionProviderImpl> implProvider;

  public AppNetworkModule_ConnectivityManagerHolder$base_releaseFactory(
      AppNetworkModule module, Provider<ConnectionProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NetworkConnectionObserver get() {
    return connectivityManagerHolder$base_release(module, implProvider.get());
  }

  public static AppNetworkModule_ConnectivityManagerHolder$base_releaseFactory create(
      AppNetworkModule module, Provider<ConnectionProviderImpl> implProvider) {
    return new AppNetworkModule_ConnectivityManagerHolder$base_releaseFactory(module, implProvider);
  }

  public static NetworkConnectionObserver connectivityManagerHolder$base_release(
      AppNetworkModule instance, ConnectionProviderImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.connectivityManagerHolder$base_release(impl));
  }
}
