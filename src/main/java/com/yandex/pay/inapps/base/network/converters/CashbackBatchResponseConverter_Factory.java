/*
 * Supplies CashbackBatchResponseConverter objects through Dagger's Factory interface. It keeps one
 * provider for the CurrencyCodeConverter dependency, and each get() draws an instance from it and
 * passes it to newInstance. create stores the provider without calling it.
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
public final class CashbackBatchResponseConverter_Factory implements Factory<CashbackBatchResponseConverter> {
  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  public CashbackBatchResponseConverter_Factory(
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    // The provider is kept unresolved; it is only called from get().
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public CashbackBatchResponseConverter get() {
    // A new CashbackBatchResponseConverter is built on each call; the CurrencyCodeConverter is
    // shared only if its provider is scoped.
    return newInstance(currencyCodeConverterProvider.get());
  }

  public static CashbackBatchResponseConverter_Factory create(
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new CashbackBatchResponseConverter_Factory(currencyCodeConverterProvider);
  }

  public static CashbackBatchResponseConverter newInstance(
      CurrencyCodeConverter currencyCodeConverter) {
    // Builds the converter from a CurrencyCodeConverter the caller already has.
    return new CashbackBatchResponseConverter(currencyCodeConverter);
  }
}
