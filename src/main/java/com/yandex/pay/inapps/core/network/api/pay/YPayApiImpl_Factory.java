/*
 * Builds YPayApiImpl objects for Dagger from four providers: NetworkFacade, RequestsLogger,
 * PollingOptions and Serializer. get() resolves them in that order and passes them to newInstance,
 * which forwards them unchanged to the constructor. create wraps the public constructor. The
 * argument order differs from TrustApiImpl_Factory, where the serializer comes before the polling
 * options, so edits copied between the two must keep each one's own order.
 */
package com.yandex.pay.inapps.core.network.api.pay;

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
public final class YPayApiImpl_Factory implements Factory<YPayApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  /**
   * Polling settings reach YPayApiImpl only through this provider. MobilePaymentApiImpl_Factory
   * takes no such argument.
   */
  private final Provider<PollingOptions> pollingOptionsProvider;

  private final Provider<Serializer> serializerProvider;

  public YPayApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider,
      Provider<PollingOptions> pollingOptionsProvider, Provider<Serializer> serializerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.pollingOptionsProvider = pollingOptionsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public YPayApiImpl get() {
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), pollingOptionsProvider.get(), serializerProvider.get());
  }

  public static YPayApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider,
      Provider<RequestsLogger> requestsLoggerProvider,
      Provider<PollingOptions> pollingOptionsProvider, Provider<Serializer> serializerProvider) {
    return new YPayApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, pollingOptionsProvider, serializerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   * get() also goes through it, so a change to the YPayApiImpl constructor needs updating in one
   * place only.
   */
  public static YPayApiImpl newInstance(NetworkFacade networkFacade, RequestsLogger requestsLogger,
      PollingOptions pollingOptions, Serializer serializer) {
    return new YPayApiImpl(networkFacade, requestsLogger, pollingOptions, serializer);
  }
}
