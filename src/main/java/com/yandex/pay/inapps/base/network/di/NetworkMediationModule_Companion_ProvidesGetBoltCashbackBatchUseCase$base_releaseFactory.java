/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface,
 * producing a RequestBoltCashbackBatchUseCase from a BackendGetBoltCashbackBatchUseCase. get()
 * takes the backend use case from the stored provider and passes it to the static method, which
 * calls the companion and stops a null result.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackBatchUseCase;
import com.yandex.pay.inapps.base.network.usecases.cashback.BackendGetBoltCashbackBatchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mark this binding as unscoped and unqualified,
 * which is why get() builds a new result on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesGetBoltCashbackBatchUseCase$base_releaseFactory implements Factory<RequestBoltCashbackBatchUseCase> {
  // Read only inside get(), so building the factory leaves the backend use case unbuilt.
  private final Provider<BackendGetBoltCashbackBatchUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesGetBoltCashbackBatchUseCase$base_releaseFactory(
      Provider<BackendGetBoltCashbackBatchUseCase> backendUseCaseProvider) {
    // Stored as passed; a null provider would fail only at get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public RequestBoltCashbackBatchUseCase get() {
    // The result type differs from the backend type, so the companion method does the conversion
    // or wrapping.
    return providesGetBoltCashbackBatchUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesGetBoltCashbackBatchUseCase$base_releaseFactory create(
      Provider<BackendGetBoltCashbackBatchUseCase> backendUseCaseProvider) {
    // Same as calling the constructor directly.
    return new NetworkMediationModule_Companion_ProvidesGetBoltCashbackBatchUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static RequestBoltCashbackBatchUseCase providesGetBoltCashbackBatchUseCase$base_release(
      BackendGetBoltCashbackBatchUseCase backendUseCase) {
    // Throws NullPointerException if the companion yields null, so no consumer is handed null.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesGetBoltCashbackBatchUseCase$base_release(backendUseCase));
  }
}
