/*
 * Builds BackendValidateUseCase objects for Dagger from seven providers: coroutine dispatchers,
 * the YPayApi client and converters for merchant data, payment sheet order, payment method,
 * country code and currency code. After the constructor or create stores the providers, each get
 * resolves every one of them and hands the values to newInstance, which calls the use case
 * constructor. The factory keeps no built use case, so repeated get calls return distinct objects.
 */
package com.yandex.pay.inapps.base.network.usecases.paytoken;

import com.yandex.pay.inapps.base.network.converters.CountryCodeConverter;
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter;
import com.yandex.pay.inapps.base.network.converters.MerchantDataConverter;
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentMethodConverter;
import com.yandex.pay.inapps.base.network.converters.paytoken.PaymentSheetOrderConverter;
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
public final class BackendValidateUseCase_Factory implements Factory<BackendValidateUseCase> {
  // Providers are final and stored as given, so a factory always reads from the sources it was
  // built with.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<MerchantDataConverter> merchantDataConverterProvider;

  private final Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider;

  private final Provider<PaymentMethodConverter> paymentMethodConverterProvider;

  private final Provider<CountryCodeConverter> countryCodeConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  // Parameter order follows the use case constructor, which lets get and newInstance forward
  // values position by position without mapping.
  public BackendValidateUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.merchantDataConverterProvider = merchantDataConverterProvider;
    this.paymentSheetOrderConverterProvider = paymentSheetOrderConverterProvider;
    this.paymentMethodConverterProvider = paymentMethodConverterProvider;
    this.countryCodeConverterProvider = countryCodeConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public BackendValidateUseCase get() {
    // Each call resolves all seven providers once; any sharing of converters across use cases
    // comes from their bindings, not from this factory.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), merchantDataConverterProvider.get(), paymentSheetOrderConverterProvider.get(), paymentMethodConverterProvider.get(), countryCodeConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  // Static shortcut that returns the same factory the constructor would, so wiring code need not
  // call new.
  public static BackendValidateUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new BackendValidateUseCase_Factory(dispatchersProvider, apiProvider, merchantDataConverterProvider, paymentSheetOrderConverterProvider, paymentMethodConverterProvider, countryCodeConverterProvider, currencyCodeConverterProvider);
  }

  // Accepts resolved dependencies and calls the use case constructor, so construction stays in one
  // place for get and for callers that already have the instances.
  public static BackendValidateUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      MerchantDataConverter merchantDataConverter,
      PaymentSheetOrderConverter paymentSheetOrderConverter,
      PaymentMethodConverter paymentMethodConverter, CountryCodeConverter countryCodeConverter,
      CurrencyCodeConverter currencyCodeConverter) {
    return new BackendValidateUseCase(dispatchers, api, merchantDataConverter, paymentSheetOrderConverter, paymentMethodConverter, countryCodeConverter, currencyCodeConverter);
  }
}
