/*
 * Dagger factory that yields PrepaymentCheckTfaCodeUseCase by handing a
 * BackendPrepaymentCheckTfaCodeUseCase to NetworkMediationModule.Companion. The backend provider
 * is stored when create() or the constructor runs. Each get() resolves the backend instance, calls
 * the static provide method and returns what the module method built after a null check. Because
 * nothing is cached, each get() repeats the module call.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment.PrepaymentCheckTfaCodeUseCase;
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment.BackendPrepaymentCheckTfaCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvidePrepaymentCheckTfaCodeUseCase$base_releaseFactory implements Factory<PrepaymentCheckTfaCodeUseCase> {
  private final Provider<BackendPrepaymentCheckTfaCodeUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidePrepaymentCheckTfaCodeUseCase$base_releaseFactory(
      Provider<BackendPrepaymentCheckTfaCodeUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public PrepaymentCheckTfaCodeUseCase get() {
    // Any scoping of the backend use case is decided by the provider this line calls, not by this
    // factory.
    return providePrepaymentCheckTfaCodeUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidePrepaymentCheckTfaCodeUseCase$base_releaseFactory create(
      Provider<BackendPrepaymentCheckTfaCodeUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidePrepaymentCheckTfaCodeUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static PrepaymentCheckTfaCodeUseCase providePrepaymentCheckTfaCodeUseCase$base_release(
      BackendPrepaymentCheckTfaCodeUseCase backendUseCase) {
    // A null from the module's companion method causes a NullPointerException here rather than a
    // null result.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providePrepaymentCheckTfaCodeUseCase$base_release(backendUseCase));
  }
}
