/*
 * Builds TrustNetwork objects for Dagger from a TrustApiBaseUrl provider, a provider of the
 * Authorization-to-OkHttpClient map, and a Serializer provider. get() resolves the three in order
 * and passes them through newInstance to the constructor. create is a static alias for the public
 * constructor. Only the base URL type differs from what the pay and mobile payment network
 * factories supply.
 */
package com.yandex.pay.inapps.core.network.api.trust;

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
public final class TrustNetwork_Factory implements Factory<TrustNetwork> {
  private final Provider<TrustApiBaseUrl> trustApiBaseUrlProvider;

  private final Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider;

  private final Provider<Serializer> serializerProvider;

  public TrustNetwork_Factory(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    this.trustApiBaseUrlProvider = trustApiBaseUrlProvider;
    this.okHttpClientsProvider = okHttpClientsProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * No caching happens here: every call re-reads all three providers and constructs a separate
   * TrustNetwork. Whether instances are shared therefore depends on how the providers behave.
   */
  @Override
  public TrustNetwork get() {
    return newInstance(trustApiBaseUrlProvider.get(), okHttpClientsProvider.get(), serializerProvider.get());
  }

  public static TrustNetwork_Factory create(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider,
      Provider<Map<Authorization, OkHttpClient>> okHttpClientsProvider,
      Provider<Serializer> serializerProvider) {
    return new TrustNetwork_Factory(trustApiBaseUrlProvider, okHttpClientsProvider, serializerProvider);
  }

  public static TrustNetwork newInstance(TrustApiBaseUrl trustApiBaseUrl,
      Map<Authorization, OkHttpClient> okHttpClients, Serializer serializer) {
    return new TrustNetwork(trustApiBaseUrl, okHttpClients, serializer);
  }
}
