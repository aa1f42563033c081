/*
 * Supplies the session's MobilePaymentApi by taking a MobilePaymentApiImpl from its provider and
 * passing it to the module, which returns it under the interface type. get() resolves the
 * implementation first and then calls the static method, which adds a non-null check on the
 * module's result.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi;
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApiImpl;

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
public final class SessionNetworkModule_ProvideMobilePaymentApi$base_releaseFactory implements Factory<MobilePaymentApi> {
  private final SessionNetworkModule module;

  // Resolved on every get(). Whether that yields a new or a shared implementation depends on how
  // this provider is bound.
  private final Provider<MobilePaymentApiImpl> implProvider;

  public SessionNetworkModule_ProvideMobilePaymentApi$base_releaseFactory(
      SessionNetworkModule module, Provider<MobilePaymentApiImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MobilePaymentApi get() {
    // The implementation is built before the module is called, so a failure while building it
    // surfaces from this call.
    return provideMobilePaymentApi$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_ProvideMobilePaymentApi$base_releaseFactory create(
      SessionNetworkModule module, Provider<MobilePaymentApiImpl> implProvider) {
    return new SessionNetworkModule_ProvideMobilePaymentApi$base_releaseFactory(module, implProvider);
  }

  public static MobilePaymentApi provideMobilePaymentApi$base_release(
      SessionNetworkModule instance, MobilePaymentApiImpl impl) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePaymentApi$base_release(impl));
  }
}
