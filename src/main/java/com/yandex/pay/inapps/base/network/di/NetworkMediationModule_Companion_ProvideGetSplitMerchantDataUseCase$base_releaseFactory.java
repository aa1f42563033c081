/*
 * Dagger factory that produces GetSplitMerchantDataUseCase from a
 * BackendGetSplitMerchantDataUseCase through NetworkMediationModule.Companion. Control runs from
 * get() to the backend provider, then to the static provide method, then into the module method,
 * whose result is checked for null. The factory keeps only the provider, so a new module call is
 * made on every get().
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.merchant.GetSplitMerchantDataUseCase;
import com.yandex.pay.inapps.base.network.usecases.creditpayment.BackendGetSplitMerchantDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideGetSplitMerchantDataUseCase$base_releaseFactory implements Factory<GetSplitMerchantDataUseCase> {
  private final Provider<BackendGetSplitMerchantDataUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideGetSplitMerchantDataUseCase$base_releaseFactory(
      Provider<BackendGetSplitMerchantDataUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetSplitMerchantDataUseCase get() {
    // The backend instance comes from the stored provider each time; this line does not reuse an
    // earlier result.
    return provideGetSplitMerchantDataUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideGetSplitMerchantDataUseCase$base_releaseFactory create(
      Provider<BackendGetSplitMerchantDataUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideGetSplitMerchantDataUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetSplitMerchantDataUseCase provideGetSplitMerchantDataUseCase$base_release(
      BackendGetSplitMerchantDataUseCase backendUseCase) {
    // Rejects a null from the module method with NullPointerException, so a caller receives either
    // a real use case or an exception.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideGetSplitMerchantDataUseCase$base_release(backendUseCase));
  }
}
