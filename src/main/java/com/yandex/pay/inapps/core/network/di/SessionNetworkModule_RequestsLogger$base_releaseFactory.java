/*
 * Supplies the RequestsLogger by resolving a BaseRequestsLogger and passing it to the module,
 * which returns it under the RequestsLogger type after a non-null check.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.logger.RequestsLogger;
import com.yandex.pay.inapps.core.network.metrica.BaseRequestsLogger;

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
public final class SessionNetworkModule_RequestsLogger$base_releaseFactory implements Factory<RequestsLogger> {
  private final SessionNetworkModule module;

  // The concrete logger handed to the module; it is fetched again on each get().
  private final Provider<BaseRequestsLogger> implProvider;

  public SessionNetworkModule_RequestsLogger$base_releaseFactory(
      SessionNetworkModule module, Provider<BaseRequestsLogger> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RequestsLogger get() {
    // Resolves the concrete logger first, then goes through the static method so the null check
    // applies.
    return requestsLogger$base_release(module, implProvider.get());
  }

  public static SessionNetworkModule_RequestsLogger$base_releaseFactory create(
      SessionNetworkModule module, Provider<BaseRequestsLogger> implProvider) {
    // Creates the factory without building the logger.
    return new SessionNetworkModule_RequestsLogger$base_releaseFactory(module, implProvider);
  }

  public static RequestsLogger requestsLogger$base_release(SessionNetworkModule instance,
      BaseRequestsLogger impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.requestsLogger$base_release(impl));
  }
}
