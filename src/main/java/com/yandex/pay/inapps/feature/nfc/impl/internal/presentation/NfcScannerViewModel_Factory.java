/*
 * Creates NfcScannerViewModel objects from three providers. get() reads a FeatureRouterProvider, a
 * Metrica and an NfcController and hands them in that order to newInstance, which calls the
 * constructor. The class implements no factory interface itself; NfcScannerViewModel_Factory_Impl
 * wraps it to expose a create() method.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation;

import com.yandex.pay.inapps.core.navigation.feature.FeatureRouterProvider;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController;

import dagger.internal.DaggerGenerated;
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
public final class NfcScannerViewModel_Factory {
  private final Provider<FeatureRouterProvider> featureRouterProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<NfcController> nfcControllerProvider;

  public NfcScannerViewModel_Factory(Provider<FeatureRouterProvider> featureRouterProvider,
      Provider<Metrica> metricaProvider, Provider<NfcController> nfcControllerProvider) {
    this.featureRouterProvider = featureRouterProvider;
    this.metricaProvider = metricaProvider;
    this.nfcControllerProvider = nfcControllerProvider;
  }

  public NfcScannerViewModel get() {
    // Every call builds a new view model and queries each provider again. Nothing here caches, so
    // sharing of the controller comes only from how its provider was wrapped.
    return newInstance(featureRouterProvider.get(), metricaProvider.get(), nfcControllerProvider.get());
  }

  public static NfcScannerViewModel_Factory create(
      Provider<FeatureRouterProvider> featureRouterProvider, Provider<Metrica> metricaProvider,
      Provider<NfcController> nfcControllerProvider) {
    return new NfcScannerViewModel_Factory(featureRouterProvider, metricaProvider, nfcControllerProvider);
  }

  // Lets callers build a view model from ready objects without going through providers.
  public static NfcScannerViewModel newInstance(FeatureRouterProvider featureRouterProvider,
      Metrica metrica, NfcController nfcController) {
    return new NfcScannerViewModel(featureRouterProvider, metrica, nfcController);
  }
}
