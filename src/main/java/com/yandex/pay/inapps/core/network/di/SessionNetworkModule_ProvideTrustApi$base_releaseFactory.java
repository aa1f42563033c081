/*
 * Supplies the session's TrustApi by resolving a TrustApiImpl and passing it to the module. The
 * module returns it under the interface type, and the result is checked for null.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.trust.TrustApi;
import com.yandex.pay.inapps.core.network.api.trust.TrustApiImpl;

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
public final class SessionNetworkModule_ProvideTrustApi$base_releaseFactory implements Factory<TrustApi> {
  private final SessionNetworkModule module;

  // The implementation handed to the module on each get(); how it is constructed is up to this
  // provider.
  private final Provider<TrustApiImpl> implProvider;

  public SessionNetworkModule_ProvideTrustApi$base_releaseFactory(
      SessionNetworkModule module, Provider<TrustApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrustApi get() {
    // The implementation is resolved before the module call, so a failure while building it
    // surfaces here.
    return provideTrustApi$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_ProvideTrustApi$base_releaseFactory create(
      SessionNetworkModule module, Provider<TrustApiImpl> implProvider) {
    // Creates the factory without resolving the implementation.
    return new SessionNetworkModule_ProvideTrustApi$base_releaseFactory(module, implProvider);
  }

  public static TrustApi provideTrustApi$base_release(SessionNetworkModule instance,
      TrustApiImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustApi$base_release(impl));
  }
}
