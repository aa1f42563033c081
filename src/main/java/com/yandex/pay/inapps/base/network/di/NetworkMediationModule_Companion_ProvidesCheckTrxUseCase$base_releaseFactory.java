/*
 * Supplies the CheckTrxUseCase by taking a BackendCheckTrxUseCase from its provider and handing it
 * to NetworkMediationModule.Companion's provides method. The factory keeps no instance of its own,
 * so scoping is left to the graph that holds it.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase;
import com.yandex.pay.inapps.base.network.usecases.transaction.BackendCheckTrxUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the core CheckTrxUseCase, backed by BackendCheckTrxUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory implements Factory<CheckTrxUseCase> {
  /**
   * The provider is read on every get, not once in the constructor.
   */
  private final Provider<BackendCheckTrxUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory(
      Provider<BackendCheckTrxUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public CheckTrxUseCase get() {
    // Each call builds a new CheckTrxUseCase unless the provider or the module returns a shared
    // one.
    return providesCheckTrxUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory create(
      Provider<BackendCheckTrxUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesCheckTrxUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static CheckTrxUseCase providesCheckTrxUseCase$base_release(
      BackendCheckTrxUseCase backendUseCase) {
    // A null result from the module's method throws NullPointerException here instead of reaching
    // the graph.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesCheckTrxUseCase$base_release(backendUseCase));
  }
}
