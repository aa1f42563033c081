/*
 * Supplies the MobilePaymentApiBaseUrl for the session by reading the Environment from its
 * provider and letting the module map it to a URL object. Each get() reads the environment again,
 * so the result follows whatever Environment the provider returns at that call.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApiBaseUrl;
import com.yandex.pay.inapps.core.network.models.environment.Environment;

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
public final class SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$base_releaseFactory implements Factory<MobilePaymentApiBaseUrl> {
  private final SessionNetworkModule module;

  // The only input to the URL choice; the module method receives exactly this value.
  private final Provider<Environment> environmentProvider;

  public SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$base_releaseFactory(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MobilePaymentApiBaseUrl get() {
    // No caching happens here, so two calls can yield different URL objects if the provider
    // returns different environments.
    return provideMobilePaymentApiBaseUrl$base_release(module, environmentProvider.get());
  }

  // Does not touch the environment provider, so creating the factory never forces the Environment
  // to be built.
  public static SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$base_releaseFactory create(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    return new SessionNetworkModule_ProvideMobilePaymentApiBaseUrl$base_releaseFactory(module, environmentProvider);
  }

  public static MobilePaymentApiBaseUrl provideMobilePaymentApiBaseUrl$base_release(
      SessionNetworkModule instance, Environment environment) {
    // A null from the module is rejected with a NullPointerException, so every environment the
    // module is given must map to a URL object.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePaymentApiBaseUrl$base_release(environment));
  }
}
