/*
 * Dagger factory that builds SessionBindingUseCase by routing a BackendSessionBindingUseCase
 * through NetworkMediationModule.Companion. create() stores the backend provider. Each get()
 * obtains a backend instance from it and passes it to the static provide method, which invokes the
 * module method and checks its result. Every get() performs this chain anew.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.sessionbinding.SessionBindingUseCase;
import com.yandex.pay.inapps.base.network.usecases.sessionbinding.BackendSessionBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory implements Factory<SessionBindingUseCase> {
  /**
   * Kept as a Provider so the backend use case is looked up only when get() is called.
   */
  private final Provider<BackendSessionBindingUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory(
      Provider<BackendSessionBindingUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public SessionBindingUseCase get() {
    return provideSessionBindingUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory create(
      Provider<BackendSessionBindingUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideSessionBindingUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static SessionBindingUseCase provideSessionBindingUseCase$base_release(
      BackendSessionBindingUseCase backendUseCase) {
    // Throws NullPointerException if the module method returns null, keeping null out of the
    // dependency graph.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideSessionBindingUseCase$base_release(backendUseCase));
  }
}
