/*
 * Builds IsNfcSupportedUseCase objects for Dagger from three providers: coroutine dispatchers, the
 * INfcHardWareContract and Metrica. get resolves all three each time it runs and forwards them to
 * newInstance, which calls the constructor directly; create only stores the providers for later
 * get calls.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability;

import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record no scope, and get builds a fresh use case on each
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsNfcSupportedUseCase_Factory implements Factory<IsNfcSupportedUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<INfcHardWareContract> nfcHardWareContractProvider;

  private final Provider<Metrica> merticaProvider;

  public IsNfcSupportedUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<INfcHardWareContract> nfcHardWareContractProvider,
      Provider<Metrica> merticaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.nfcHardWareContractProvider = nfcHardWareContractProvider;
    this.merticaProvider = merticaProvider;
  }

  @Override
  public IsNfcSupportedUseCase get() {
    return newInstance(dispatchersProvider.get(), nfcHardWareContractProvider.get(), merticaProvider.get());
  }

  public static IsNfcSupportedUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<INfcHardWareContract> nfcHardWareContractProvider,
      Provider<Metrica> merticaProvider) {
    return new IsNfcSupportedUseCase_Factory(dispatchersProvider, nfcHardWareContractProvider, merticaProvider);
  }

  // This can be called without providers when the caller already holds all three dependencies;
  // they pass straight to the constructor in the same order.
  public static IsNfcSupportedUseCase newInstance(CoroutineDispatchers dispatchers,
      INfcHardWareContract nfcHardWareContract, Metrica mertica) {
    return new IsNfcSupportedUseCase(dispatchers, nfcHardWareContract, mertica);
  }
}
