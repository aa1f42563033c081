/*
 * Dagger factory that builds SessionIdInterceptor instances from a SessionId. The SessionId
 * provider is held until get() is called, and is then resolved and passed through newInstance to
 * the interceptor constructor.
 */
package com.yandex.pay.inapps.core.network.interceptor;

import com.yandex.pay.inapps.core.network.models.session.SessionId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionIdInterceptor_Factory implements Factory<SessionIdInterceptor> {
  private final Provider<SessionId> sessionIdProvider;

  public SessionIdInterceptor_Factory(Provider<SessionId> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public SessionIdInterceptor get() {
    // Each call resolves the provider and returns a new interceptor; whether the SessionId value
    // is the same across calls depends on its binding.
    return newInstance(sessionIdProvider.get());
  }

  public static SessionIdInterceptor_Factory create(Provider<SessionId> sessionIdProvider) {
    return new SessionIdInterceptor_Factory(sessionIdProvider);
  }

  // Lets callers that already hold a SessionId build the interceptor directly.
  public static SessionIdInterceptor newInstance(SessionId sessionId) {
    return new SessionIdInterceptor(sessionId);
  }
}
