/*
 * Supplies CashbackResponseConverter objects through Dagger's Factory interface. It holds a
 * provider for the CurrencyCodeConverter dependency, and each get() draws one instance from it and
 * passes it to newInstance. create only wraps the provider, so nothing is built until get() runs.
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
public final class CashbackResponseConverter_Factory implements Factory<CashbackResponseConverter> {
  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  public CashbackResponseConverter_Factory(
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public CashbackResponseConverter get() {
    // A new CashbackResponseConverter is built per call; the currency converter is reused across
    // calls only if its provider is scoped.
    return newInstance(currencyCodeConverterProvider.get());
  }

  public static CashbackResponseConverter_Factory create(
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new CashbackResponseConverter_Factory(currencyCodeConverterProvider);
  }

  public static CashbackResponseConverter newInstance(CurrencyCodeConverter currencyCodeConverter) {
    // Builds the converter from an existing CurrencyCodeConverter, without a provider.
    return new CashbackResponseConverter(currencyCodeConverter);
  }
}
