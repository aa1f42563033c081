/*
 * Builds BackendGetOrderByUrlUseCase objects for Dagger from six providers: coroutine dispatchers,
 * the YPayApi client and converters for cart, metadata, required order fields and currency code.
 * The constructor or create stores the providers once, and each get call then pulls one value from
 * every provider and passes them to newInstance, which calls the use case constructor in the same
 * argument order. The factory keeps no built use case, so each get returns a new object.
 */
package com.yandex.pay.inapps.base.network.usecases.order;

import com.yandex.pay.inapps.base.network.converters.CartConverter;
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter;
import com.yandex.pay.inapps.base.network.converters.MetadataConverter;
import com.yandex.pay.inapps.base.network.converters.OrderRequiredFieldsConverter;
import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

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
    "KotlinInternalInJava"
})
public final class BackendGetOrderByUrlUseCase_Factory implements Factory<BackendGetOrderByUrlUseCase> {
  // Providers are held instead of resolved values, so each dependency is fetched only when get
  // runs, not when the factory itself is built.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<MetadataConverter> metadataConverterProvider;

  private final Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  // Stores the providers without checking them; a null provider is not caught here and only fails
  // with a NullPointerException once get calls it.
  public BackendGetOrderByUrlUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<CartConverter> cartConverterProvider,
      Provider<MetadataConverter> metadataConverterProvider,
      Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cartConverterProvider = cartConverterProvider;
    this.metadataConverterProvider = metadataConverterProvider;
    this.orderRequiredFieldsConverterProvider = orderRequiredFieldsConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public BackendGetOrderByUrlUseCase get() {
    // Every call asks each of the six providers once. Whether two use cases share a converter
    // therefore depends on how that provider is bound, not on this factory.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cartConverterProvider.get(), metadataConverterProvider.get(), orderRequiredFieldsConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  // Static entry point that does the same as the constructor, so wiring code can obtain the
  // factory without calling new on it.
  public static BackendGetOrderByUrlUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CartConverter> cartConverterProvider,
      Provider<MetadataConverter> metadataConverterProvider,
      Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new BackendGetOrderByUrlUseCase_Factory(dispatchersProvider, apiProvider, cartConverterProvider, metadataConverterProvider, orderRequiredFieldsConverterProvider, currencyCodeConverterProvider);
  }

  // Takes dependencies that are already resolved, so code holding the instances can build the use
  // case without providers; get goes through here, keeping the constructor call in one place.
  public static BackendGetOrderByUrlUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, CartConverter cartConverter, MetadataConverter metadataConverter,
      OrderRequiredFieldsConverter orderRequiredFieldsConverter,
      CurrencyCodeConverter currencyCodeConverter) {
    return new BackendGetOrderByUrlUseCase(dispatchers, api, cartConverter, metadataConverter, orderRequiredFieldsConverter, currencyCodeConverter);
  }
}
