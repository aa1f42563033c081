/*
 * Dagger factory that supplies PrepaymentResendTfaCodeUseCase by passing a
 * BackendPrepaymentResendTfaCodeUseCase into NetworkMediationModule.Companion. The only state is
 * the backend provider given to create() or the constructor. get() resolves a backend instance
 * from it on each call and sends it through the static provide method. That method calls the
 * module and null-checks the value it returns.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.tfacodechallenge.prepayment.PrepaymentResendTfaCodeUseCase;
import com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment.BackendPrepaymentResendTfaCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvidePrepaymentResendTfaCodeUseCase$base_releaseFactory implements Factory<PrepaymentResendTfaCodeUseCase> {
  private final Provider<BackendPrepaymentResendTfaCodeUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidePrepaymentResendTfaCodeUseCase$base_releaseFactory(
      Provider<BackendPrepaymentResendTfaCodeUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public PrepaymentResendTfaCodeUseCase get() {
    // The provider is consulted on every call, so this factory keeps no resend use case between
    // requests.
    return providePrepaymentResendTfaCodeUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidePrepaymentResendTfaCodeUseCase$base_releaseFactory create(
      Provider<BackendPrepaymentResendTfaCodeUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidePrepaymentResendTfaCodeUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static PrepaymentResendTfaCodeUseCase providePrepaymentResendTfaCodeUseCase$base_release(
      BackendPrepaymentResendTfaCodeUseCase backendUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null is passed on.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providePrepaymentResendTfaCodeUseCase$base_release(backendUseCase));
  }
}
