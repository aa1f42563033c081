/*
 * Exposes a YPayNetwork under the general Network type. get() resolves the YPayNetwork, and the
 * module returns it as a Network after a non-null check. Like the TrustNetwork binding, its scope
 * annotation names no scope.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.pay.YPayNetwork;
import com.yandex.pay.inapps.core.network.common.Network;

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
@ScopeMetadata
public final class SessionNetworkModule_YpayNetwork$base_releaseFactory implements Factory<Network> {
  private final SessionNetworkModule module;

  // The concrete network resolved on each get() and handed to the module unchanged.
  private final Provider<YPayNetwork> implProvider;

  public SessionNetworkModule_YpayNetwork$base_releaseFactory(
      SessionNetworkModule module, Provider<YPayNetwork> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Network get() {
    // The YPayNetwork is resolved before the module runs, so errors from building it surface here.
    return ypayNetwork$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_YpayNetwork$base_releaseFactory create(
      SessionNetworkModule module, Provider<YPayNetwork> implProvider) {
    // Only forwards to the constructor; nothing is resolved yet.
    return new SessionNetworkModule_YpayNetwork$base_releaseFactory(module, implProvider);
  }

  public static Network ypayNetwork$base_release(SessionNetworkModule instance,
      YPayNetwork impl) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ypayNetwork$base_release(impl));
  }
}
