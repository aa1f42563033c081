/*
 * Builds YPayNetwork objects for Dagger from a PayApiBaseUrl provider, a provider of the
 * Authorization-to-OkHttpClient map, and a Serializer provider. get() resolves all three in that
 * order and hands them to newInstance, which calls the constructor. create just wraps the public
 * constructor. The class mirrors the mobile payment and trust network factories, differing from
 * them only in the base URL type and the class it builds.
 */
package com.yandex.pay.inapps.core.network.api.pay;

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
public final class YPayNetwork_Factory implements Factory<YPayNetwork> {
  private final Provider<PayApiBaseUrl> payApiBaseUrlProvider;

  private final Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider;

  private final Provider<Serializer> serializerProvider;

  public YPayNetwork_Factory(Provider<PayApiBaseUrl> payApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    this.payApiBaseUrlProvider = payApiBaseUrlProvider;
    this.okHttpClientsProvider = okHttpClientsProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Nothing is cached here, so every call asks each provider again and returns a fresh
   * YPayNetwork.
   */
  @Override
  public YPayNetwork get() {
    return newInstance(payApiBaseUrlProvider.get(), okHttpClientsProvider.get(), serializerProvider.get());
  }

  public static YPayNetwork_Factory create(Provider<PayApiBaseUrl> payApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    return new YPayNetwork_Factory(payApiBaseUrlProvider, okHttpClientsProvider, serializerProvider);
  }

  public static YPayNetwork newInstance(PayApiBaseUrl payApiBaseUrl,
      Map<Authorization, OkHttpClient> okHttpClients, Serializer serializer) {
    return new YPayNetwork(payApiBaseUrl, okHttpClients, serializer);
  }
}
