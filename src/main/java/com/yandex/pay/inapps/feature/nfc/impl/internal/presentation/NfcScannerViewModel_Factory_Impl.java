/*
 * Adapts NfcScannerViewModel_Factory to the NfcScannerViewModel.Factory interface: create()
 * forwards to the delegate's get(), so each call yields a new view model. The two static methods
 * both wrap one adapter in an InstanceFactory, whose provider returns that same adapter every
 * time. They differ only in the Provider type they declare.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcScannerViewModel_Factory_Impl implements NfcScannerViewModel.Factory {
  private final NfcScannerViewModel_Factory delegateFactory;

  NfcScannerViewModel_Factory_Impl(NfcScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NfcScannerViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<NfcScannerViewModel.Factory> create(
      NfcScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NfcScannerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NfcScannerViewModel.Factory> createFactoryProvider(
      NfcScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NfcScannerViewModel_Factory_Impl(delegateFactory));
  }
}
