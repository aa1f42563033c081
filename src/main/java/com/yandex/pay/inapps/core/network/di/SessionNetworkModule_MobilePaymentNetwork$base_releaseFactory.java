/*
 * Supplies a Network binding: get() takes a MobilePaymentNetwork from implProvider, and
 * SessionNetworkModule's method returns it as a Network. Its metadata names SessionScope, not the
 * SdkScope of the AppNetworkModule factories. Each get() repeats the provider and module calls.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.inapps.core.network.common.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionNetworkModule_MobilePaymentNetwork$base_releaseFactory implements Factory<Network> {
  private final SessionNetworkModule module;

  // Not called until get(), so constructing the factory builds no MobilePaymentNetwork.
  private final Provider<MobilePaymentNetwork> implProvider;

  public SessionNetworkModule_MobilePaymentNetwork$base_releaseFactory(
      SessionNetworkModule module, Provider<MobilePaymentNetwork> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Network get() {
    return mobilePaymentNetwork$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_MobilePaymentNetwork$base_releaseFactory create(
      SessionNetworkModule module, Provider<MobilePaymentNetwork> implProvider) {
    return new SessionNetworkModule_MobilePaymentNetwork$base_releaseFactory(module, implProvider);
  }

  public static Network mobilePaymentNetwork$base_release(SessionNetworkModule instance,
      MobilePaymentNetwork impl) {
    // A null result is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mobilePaymentNetwork$base_release(impl));
  }
}
