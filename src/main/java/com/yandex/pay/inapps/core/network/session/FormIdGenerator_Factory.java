/*
 * Dagger factory that builds FormIdGenerator instances from a SessionId. The SessionId provider is
 * stored at construction and resolved only when get() runs, and the value is then passed to
 * newInstance.
 */
package com.yandex.pay.inapps.core.network.session;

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
public final class FormIdGenerator_Factory implements Factory<FormIdGenerator> {
  private final Provider<SessionId> sessionIdProvider;

  public FormIdGenerator_Factory(Provider<SessionId> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public FormIdGenerator get() {
    // A new generator is constructed on each call; whether it sees the same SessionId depends on
    // that provider's binding.
    return newInstance(sessionIdProvider.get());
  }

  public static FormIdGenerator_Factory create(Provider<SessionId> sessionIdProvider) {
    return new FormIdGenerator_Factory(sessionIdProvider);
  }

  // Lets callers that already hold a SessionId create a generator without a provider.
  public static FormIdGenerator newInstance(SessionId sessionId) {
    return new FormIdGenerator(sessionId);
  }
}
