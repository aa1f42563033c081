/*
 * Supplies ValidatePaymentSheetUseCase by taking a BackendValidateUseCase from its provider and
 * returning what NetworkMediationModule.Companion's matching method builds from it; control runs
 * create(), then get() per injection, then the static provides method.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.paytoken.ValidatePaymentSheetUseCase;
import com.yandex.pay.inapps.base.network.usecases.paytoken.BackendValidateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesValidatePaymentSheetUseCase$base_releaseFactory implements Factory<ValidatePaymentSheetUseCase> {
  // Not read until get(), so a failing backend binding surfaces at injection time rather than when
  // the factory is made.
  private final Provider<BackendValidateUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesValidatePaymentSheetUseCase$base_releaseFactory(
      Provider<BackendValidateUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public ValidatePaymentSheetUseCase get() {
    // The provider is consulted on every call, and the factory itself caches nothing.
    return providesValidatePaymentSheetUseCase$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvidesValidatePaymentSheetUseCase$base_releaseFactory create(
      Provider<BackendValidateUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesValidatePaymentSheetUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static ValidatePaymentSheetUseCase providesValidatePaymentSheetUseCase$base_release(
      BackendValidateUseCase backendUseCase) {
    // If the module method returns null, a NullPointerException is thrown here so no null reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesValidatePaymentSheetUseCase$base_release(backendUseCase));
  }
}
