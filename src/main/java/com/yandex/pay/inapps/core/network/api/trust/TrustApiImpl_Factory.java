/*
 * Builds TrustApiImpl objects for Dagger from providers of NetworkFacade, RequestsLogger,
 * Serializer and PollingOptions. get() resolves them in that order and passes them through
 * newInstance to the constructor. create wraps the public constructor. Unlike YPayApiImpl_Factory,
 * every signature here puts the serializer before the polling options, matching the TrustApiImpl
 * constructor.
 */
package com.yandex.pay.inapps.core.network.api.trust;

import com.yandex.pay.inapps.core.network.common.NetworkFacade;
import com.yandex.pay.inapps.core.network.logger.RequestsLogger;
import com.yandex.pay.inapps.core.network.polling.PollingOptions;
import com.yandex.pay.inapps.core.network.serializer.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustApiImpl_Factory implements Factory<TrustApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  private final Provider<Serializer> serializerProvider;

  /**
   * Last of the four, following TrustApiImpl's own parameter order, in which the polling options
   * come after the serializer.
   */
  private final Provider<PollingOptions> pollingOptionsProvider;

  public TrustApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider,
      Provider<PollingOptions> pollingOptionsProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.serializerProvider = serializerProvider;
    this.pollingOptionsProvider = pollingOptionsProvider;
  }

  /**
   * Returns a new TrustApiImpl on each call. The four providers are queried left to right, and an
   * exception from any of them propagates, so no instance is made.
   */
  @Override
  public TrustApiImpl get() {
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), serializerProvider.get(), pollingOptionsProvider.get());
  }

  public static TrustApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider,
      Provider<PollingOptions> pollingOptionsProvider) {
    return new TrustApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, serializerProvider, pollingOptionsProvider);
  }

  public static TrustApiImpl newInstance(NetworkFacade networkFacade,
      RequestsLogger requestsLogger, Serializer serializer, PollingOptions pollingOptions) {
    return new TrustApiImpl(networkFacade, requestsLogger, serializer, pollingOptions);
  }
}
