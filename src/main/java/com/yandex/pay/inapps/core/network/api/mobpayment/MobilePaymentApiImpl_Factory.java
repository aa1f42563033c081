/*
 * Builds MobilePaymentApiImpl objects for Dagger. The factory holds three providers, and each
 * get() call draws a NetworkFacade, a RequestsLogger and a Serializer from them. It then hands
 * them to newInstance, which calls the constructor. The static create method and the public
 * constructor produce the same factory. newInstance can also be called on its own when the three
 * dependencies are already at hand.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment;

import com.yandex.pay.inapps.core.network.common.NetworkFacade;
import com.yandex.pay.inapps.core.network.logger.RequestsLogger;
import com.yandex.pay.inapps.core.network.serializer.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentApiImpl_Factory implements Factory<MobilePaymentApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  private final Provider<Serializer> serializerProvider;

  public MobilePaymentApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Each call asks every provider again and makes a new MobilePaymentApiImpl. The providers are
   * queried left to right, network facade first, so an exception from one provider stops the call
   * before the later providers run.
   */
  @Override
  public MobilePaymentApiImpl get() {
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), serializerProvider.get());
  }

  public static MobilePaymentApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider) {
    return new MobilePaymentApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, serializerProvider);
  }

  public static MobilePaymentApiImpl newInstance(NetworkFacade networkFacade,
      RequestsLogger requestsLogger, Serializer serializer) {
    return new MobilePaymentApiImpl(networkFacade, requestsLogger, serializer);
  }
}
