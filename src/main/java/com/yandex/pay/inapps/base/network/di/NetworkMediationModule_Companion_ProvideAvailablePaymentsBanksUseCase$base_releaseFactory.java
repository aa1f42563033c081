/*
 * Dagger factory that adapts a BackendGetAvailablePaymentsBanksUseCase into the
 * GetAvailablePaymentsBanksDataUseCase type by calling NetworkMediationModule.Companion. create()
 * wraps the provider for the backend use case. Each get() then pulls a backend instance from that
 * provider and hands it to the static provide method, which calls the module and checks the
 * result. Nothing is cached, so every get() runs the module method again.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.banks.GetAvailablePaymentsBanksDataUseCase;
import com.yandex.pay.inapps.base.network.usecases.banks.BackendGetAvailablePaymentsBanksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideAvailablePaymentsBanksUseCase$base_releaseFactory implements Factory<GetAvailablePaymentsBanksDataUseCase> {
  /**
   * Kept as a Provider rather than an instance so the backend use case is fetched only when get()
   * runs, using whatever scope its own binding has.
   */
  private final Provider<BackendGetAvailablePaymentsBanksUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideAvailablePaymentsBanksUseCase$base_releaseFactory(
      Provider<BackendGetAvailablePaymentsBanksUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetAvailablePaymentsBanksDataUseCase get() {
    return provideAvailablePaymentsBanksUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideAvailablePaymentsBanksUseCase$base_releaseFactory create(
      Provider<BackendGetAvailablePaymentsBanksUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideAvailablePaymentsBanksUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetAvailablePaymentsBanksDataUseCase provideAvailablePaymentsBanksUseCase$base_release(
      BackendGetAvailablePaymentsBanksUseCase backendUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never returns null to a caller.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideAvailablePaymentsBanksUseCase$base_release(backendUseCase));
  }
}
