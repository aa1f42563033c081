/*
 * Builds SessionLifecycleObserver objects from a Metrica provider and a session events handler
 * provider. The scope metadata names SessionScope, but get still constructs a new observer each
 * time. Keeping one observer per session therefore depends on how the component wraps this
 * factory.
 */
package com.yandex.pay.inapps.base.data.contracts.session;

import com.yandex.pay.inapps.base.core.contracts.ISessionEventsHandler;
import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SessionLifecycleObserver_Factory implements Factory<SessionLifecycleObserver> {
  private final Provider<Metrica> metricaProvider;

  private final Provider<ISessionEventsHandler> sessionEventsHandlerProvider;

  public SessionLifecycleObserver_Factory(Provider<Metrica> metricaProvider,
      Provider<ISessionEventsHandler> sessionEventsHandlerProvider) {
    this.metricaProvider = metricaProvider;
    this.sessionEventsHandlerProvider = sessionEventsHandlerProvider;
  }

  @Override
  public SessionLifecycleObserver get() {
    // Metrica is resolved before the events handler, matching the order of the constructor's
    // parameters.
    return newInstance(metricaProvider.get(), sessionEventsHandlerProvider.get());
  }

  public static SessionLifecycleObserver_Factory create(Provider<Metrica> metricaProvider,
      Provider<ISessionEventsHandler> sessionEventsHandlerProvider) {
    return new SessionLifecycleObserver_Factory(metricaProvider, sessionEventsHandlerProvider);
  }

  public static SessionLifecycleObserver newInstance(Metrica metrica,
      ISessionEventsHandler sessionEventsHandler) {
    // Static entry point that skips the providers, for callers that already hold both
    // dependencies.
    return new SessionLifecycleObserver(metrica, sessionEventsHandler);
  }
}
