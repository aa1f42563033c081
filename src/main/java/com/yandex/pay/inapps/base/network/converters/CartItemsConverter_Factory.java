/*
 * Supplies CartItemsConverter objects through Dagger's Factory interface. The factory keeps
 * providers for a CartItemQuantityConverter, a MeasurementsConverter and a ReceiptConverter. Each
 * get() pulls one instance from each provider and passes them to newInstance. create just stores
 * the providers, so building the dependencies waits until the first get().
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
public final class CartItemsConverter_Factory implements Factory<CartItemsConverter> {
  // The provider fields are final and set once in the constructor, so a factory object always
  // draws from the same three sources.
  private final Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider;

  private final Provider<MeasurementsConverter> measurementsConverterProvider;

  private final Provider<ReceiptConverter> receiptConverterProvider;

  public CartItemsConverter_Factory(
      Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<ReceiptConverter> receiptConverterProvider) {
    this.cartItemQuantityConverterProvider = cartItemQuantityConverterProvider;
    this.measurementsConverterProvider = measurementsConverterProvider;
    this.receiptConverterProvider = receiptConverterProvider;
  }

  @Override
  public CartItemsConverter get() {
    // The providers are read in constructor-parameter order: quantity, measurements, receipt. Each
    // call yields a new CartItemsConverter, whose dependencies are shared only if their providers
    // are scoped.
    return newInstance(cartItemQuantityConverterProvider.get(), measurementsConverterProvider.get(), receiptConverterProvider.get());
  }

  public static CartItemsConverter_Factory create(
      Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider,
      Provider<MeasurementsConverter> measurementsConverterProvider,
      Provider<ReceiptConverter> receiptConverterProvider) {
    // The providers are stored as given; none is called or null-checked at this point.
    return new CartItemsConverter_Factory(cartItemQuantityConverterProvider, measurementsConverterProvider, receiptConverterProvider);
  }

  public static CartItemsConverter newInstance(CartItemQuantityConverter cartItemQuantityConverter,
      MeasurementsConverter measurementsConverter, ReceiptConverter receiptConverter) {
    // Builds the converter directly from dependencies the caller already holds.
    return new CartItemsConverter(cartItemQuantityConverter, measurementsConverter, receiptConverter);
  }
}
