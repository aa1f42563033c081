/*
 * Builds MobilePaymentNetwork objects for Dagger from three providers: the mobile payment base
 * URL, a map from Authorization keys to OkHttpClient instances, and a Serializer. get() resolves
 * each provider in that order and passes the results to newInstance, which calls the constructor.
 * create only wraps the public constructor.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment;

import com.yandex.pay.inapps.core.network.di.mapkeys.OkHttpClientKey.Authorization;
import com.yandex.pay.inapps.core.network.serializer.Serializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentNetwork_Factory implements Factory<MobilePaymentNetwork> {
  private final Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider;

  /**
   * The whole map is handed to MobilePaymentNetwork as it is, and this factory picks no client
   * from it. Choosing a client by its Authorization key happens outside this factory.
   */
  private final Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider;

  private final Provider<Serializer> serializerProvider;

  public MobilePaymentNetwork_Factory(
      Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    this.mobilePaymentApiBaseUrlProvider = mobilePaymentApiBaseUrlProvider;
    this.okHttpClientsProvider = okHttpClientsProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Yields a new instance on every call, since nothing here caches the result or the resolved
   * dependencies.
   */
  @Override
  public MobilePaymentNetwork get() {
    return newInstance(mobilePaymentApiBaseUrlProvider.get(), okHttpClientsProvider.get(), serializerProvider.get());
  }

  public static MobilePaymentNetwork_Factory create(
      Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    return new MobilePaymentNetwork_Factory(mobilePaymentApiBaseUrlProvider, okHttpClientsProvider, serializerProvider);
  }

  public static MobilePaymentNetwork newInstance(MobilePaymentApiBaseUrl mobilePaymentApiBaseUrl,
      Map<Authorization, OkHttpClient> okHttpClients, Serializer serializer) {
    return new MobilePaymentNetwork(mobilePaymentApiBaseUrl, okHttpClients, serializer);
  }
}
