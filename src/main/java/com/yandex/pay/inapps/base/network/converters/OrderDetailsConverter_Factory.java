/*
 * Builds OrderDetailsConverter objects from three collaborators: a cart converter, an
 * order-required-fields converter and a currency-code converter. The factory keeps one Provider
 * per collaborator and, on every get(), pulls one value from each and hands them to newInstance().
 * Unlike the dependency-free factories, create() makes a new factory on each call.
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
    "rawtypes"
})
public final class OrderDetailsConverter_Factory implements Factory<OrderDetailsConverter> {
  // Kept as providers, not resolved values, so collaborators are fetched fresh at each get().
  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  public OrderDetailsConverter_Factory(Provider<CartConverter> cartConverterProvider,
      Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    // Stored without null checks; a null provider fails with a NullPointerException only once
    // get() runs.
    this.cartConverterProvider = cartConverterProvider;
    this.orderRequiredFieldsConverterProvider = orderRequiredFieldsConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public OrderDetailsConverter get() {
    // Arguments are evaluated left to right, so the cart, required-fields and currency providers
    // are queried in that order; whether their results are shared depends on those providers.
    return newInstance(cartConverterProvider.get(), orderRequiredFieldsConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  public static OrderDetailsConverter_Factory create(
      javax.inject.Provider<CartConverter> cartConverterProvider,
      javax.inject.Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider,
      javax.inject.Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new OrderDetailsConverter_Factory(cartConverterProvider, orderRequiredFieldsConverterProvider, currencyCodeConverterProvider);
  }

  // Lets callers wire the converter with ready instances, bypassing the providers.
  public static OrderDetailsConverter newInstance(CartConverter cartConverter,
      OrderRequiredFieldsConverter orderRequiredFieldsConverter,
      CurrencyCodeConverter currencyCodeConverter) {
    return new OrderDetailsConverter(cartConverter, orderRequiredFieldsConverter, currencyCodeConverter);
  }
}
