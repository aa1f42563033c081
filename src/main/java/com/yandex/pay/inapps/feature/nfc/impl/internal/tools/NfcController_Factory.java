/*
 * Builds NfcController objects for Dagger: get takes a Metrica from the provider and passes it to
 * newInstance, which calls the constructor, while create only wraps the provider.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools;

import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This only records NfcFeatureScope; get keeps no instance and returns a new controller on every
 * call.
 */
@ScopeMetadata("com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcController_Factory implements Factory<NfcController> {
  private final Provider<Metrica> metricaProvider;

  public NfcController_Factory(Provider<Metrica> metricaProvider) {
    this.metricaProvider = metricaProvider;
  }

  @Override
  public NfcController get() {
    // The Metrica is fetched when get runs, not when the factory is built.
    return newInstance(metricaProvider.get());
  }

  public static NfcController_Factory create(Provider<Metrica> metricaProvider) {
    return new NfcController_Factory(metricaProvider);
  }

  public static NfcController newInstance(Metrica metrica) {
    return new NfcController(metrica);
  }
}
