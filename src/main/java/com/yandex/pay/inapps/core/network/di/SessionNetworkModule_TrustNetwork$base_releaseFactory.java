/*
 * Exposes a TrustNetwork under the general Network type. get() resolves the TrustNetwork, and the
 * module returns it as a Network after a non-null check. Its scope annotation names no scope,
 * unlike the session-scoped bindings beside it.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.trust.TrustNetwork;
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
public final class SessionNetworkModule_TrustNetwork$base_releaseFactory implements Factory<Network> {
  private final SessionNetworkModule module;

  // The concrete network resolved on each get() and handed to the module unchanged.
  private final Provider<TrustNetwork> implProvider;

  public SessionNetworkModule_TrustNetwork$base_releaseFactory(
      SessionNetworkModule module, Provider<TrustNetwork> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Network get() {
    // The TrustNetwork is resolved before the module runs, so errors from building it surface
    // here.
    return trustNetwork$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_TrustNetwork$base_releaseFactory create(
      SessionNetworkModule module, Provider<TrustNetwork> implProvider) {
    // Only forwards to the constructor; nothing is resolved yet.
    return new SessionNetworkModule_TrustNetwork$base_releaseFactory(module, implProvider);
  }

  public static Network trustNetwork$base_release(SessionNetworkModule instance,
      TrustNetwork impl) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.trustNetwork$base_release(impl));
  }
}
