/*
 * Builds NfcFeatureImpl objects from two providers. get() pulls an IsNfcSupportedUseCase and an
 * NfcController and passes them to newInstance, which calls the constructor directly; create() is
 * how the component wires the providers in.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal;

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.IsNfcSupportedUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NfcFeatureImpl_Factory implements Factory<NfcFeatureImpl> {
  private final Provider<IsNfcSupportedUseCase> isNfcSupportedUseCaseProvider;

  private final Provider<NfcController> nfcControllerProvider;

  public NfcFeatureImpl_Factory(Provider<IsNfcSupportedUseCase> isNfcSupportedUseCaseProvider,
      Provider<NfcController> nfcControllerProvider) {
    this.isNfcSupportedUseCaseProvider = isNfcSupportedUseCaseProvider;
    this.nfcControllerProvider = nfcControllerProvider;
  }

  @Override
  public NfcFeatureImpl get() {
    // Each call asks both providers again, so whether the controller and use case are shared
    // depends on how those providers were wrapped. In the component the controller provider is
    // memoized and the use case provider is not.
    return newInstance(isNfcSupportedUseCaseProvider.get(), nfcControllerProvider.get());
  }

  public static NfcFeatureImpl_Factory create(
      Provider<IsNfcSupportedUseCase> isNfcSupportedUseCaseProvider,
      Provider<NfcController> nfcControllerProvider) {
    return new NfcFeatureImpl_Factory(isNfcSupportedUseCaseProvider, nfcControllerProvider);
  }

  public static NfcFeatureImpl newInstance(IsNfcSupportedUseCase isNfcSupportedUseCase,
      NfcController nfcController) {
    return new NfcFeatureImpl(isNfcSupportedUseCase, nfcController);
  }
}
