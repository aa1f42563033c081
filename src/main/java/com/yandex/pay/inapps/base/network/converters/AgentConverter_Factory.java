/*
 * Supplies AgentConverter objects through Dagger's Factory interface. It holds providers for the
 * TransferOperatorConverter and PaymentsOperatorConverter dependencies, and each get() pulls one
 * of each and hands them to newInstance. create only stores the given providers, so no dependency
 * is built until get() runs.
 */
package com.yandex.pay.inapps.base.network.converters;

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
public final class AgentConverter_Factory implements Factory<AgentConverter> {
  private final Provider<TransferOperatorConverter> transferOperatorConverterProvider;

  private final Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider;

  public AgentConverter_Factory(
      Provider<TransferOperatorConverter> transferOperatorConverterProvider,
      Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    this.transferOperatorConverterProvider = transferOperatorConverterProvider;
    this.paymentsOperatorConverterProvider = paymentsOperatorConverterProvider;
  }

  @Override
  public AgentConverter get() {
    // Nothing is cached here, so each call builds a new AgentConverter; whether its two
    // dependencies are also new depends on the providers passed in.
    return newInstance(transferOperatorConverterProvider.get(), paymentsOperatorConverterProvider.get());
  }

  public static AgentConverter_Factory create(
      Provider<TransferOperatorConverter> transferOperatorConverterProvider,
      Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    return new AgentConverter_Factory(transferOperatorConverterProvider, paymentsOperatorConverterProvider);
  }

  // Builds the converter from ready-made dependencies, without going through providers.
  public static AgentConverter newInstance(TransferOperatorConverter transferOperatorConverter,
      PaymentsOperatorConverter paymentsOperatorConverter) {
    return new AgentConverter(transferOperatorConverter, paymentsOperatorConverter);
  }
}
