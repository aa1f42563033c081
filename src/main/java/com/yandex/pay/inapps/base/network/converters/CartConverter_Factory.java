/*
 * Supplies CartConverter objects through Dagger's Factory interface. The factory stores five
 * providers: cart items, cart total, measurements, coupons and discounts. Each get() asks every
 * one of them for an instance and passes them, in that order, to newInstance, which calls the
 * CartConverter constructor. create only captures the providers, so no converter is built until
 * get() runs.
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
public final class CartConverter_Factory implements Factory<CartConverter> {
  // The five provider fields are final and set only in the constructor, so the dependencies of a
  // factory object cannot change after create.
  private final Provider<CartItemsConverter> cartItemsConverterProvider;

  private final Provider<CartTotalConverter> cartTotalConverterProvider;

  private final Provider<MeasurementsConverter> measurementsConverterProvider;

  private final Provider<CouponsConverter> couponsConverterProvider;

  private final Provider<DiscountsConverter> discountsConverterProvider;

  public CartConverter_Factory(Provider<CartItemsConverter> cartItemsConverterProvider,
      Provider<CartTotalConverter> cartTotalConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<CouponsConverter> couponsConverterProvider,
      Provider<DiscountsConverter> discountsConverterProvider) {
    this.cartItemsConverterProvider = cartItemsConverterProvider;
    this.cartTotalConverterProvider = cartTotalConverterProvider;
    this.measurementsConverterProvider = measurementsConverterProvider;
    this.couponsConverterProvider = couponsConverterProvider;
    this.discountsConverterProvider = discountsConverterProvider;
  }

  @Override
  public CartConverter get() {
    // The providers are called left to right, in constructor-parameter order. A new CartConverter
    // is built on each call; whether the inner converters are shared depends on how their
    // providers are scoped.
    return newInstance(cartItemsConverterProvider.get(), cartTotalConverterProvider.get(), measurementsConverterProvider.get(), couponsConverterProvider.get(), discountsConverterProvider.get());
  }

  // Only wraps the given providers; they are not called and not checked for null here.
  public static CartConverter_Factory create(
      Provider<CartItemsConverter> cartItemsConverterProvider,
      Provider<CartTotalConverter> cartTotalConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<CouponsConverter> couponsConverterProvider,
      Provider<DiscountsConverter> discountsConverterProvider) {
    return new CartConverter_Factory(cartItemsConverterProvider, cartTotalConverterProvider, measurementsConverterProvider, couponsConverterProvider, discountsConverterProvider);
  }

  public static CartConverter newInstance(CartItemsConverter cartItemsConverter,
      CartTotalConverter cartTotalConverter, MeasurementsConverter measurementsConverter,
      CouponsConverter couponsConverter, DiscountsConverter discountsConverter) {
    // Builds a CartConverter from ready-made dependencies without using providers.
    return new CartConverter(cartItemsConverter, cartTotalConverter, measurementsConverter, couponsConverter, discountsConverter);
  }
}
