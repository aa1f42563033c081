/*
 * Builds BackendCheckoutUseCase objects for Dagger from eight providers: coroutine dispatchers,
 * the YPayApi client and six converters covering merchant data, payment sheet order, payment
 * method, user contact, country code and currency code. The providers are fixed when the factory
 * is built, and each get resolves all eight and forwards them through newInstance to the use case
 * constructor. Nothing is cached between calls, so each get yields a separate use case. The
 * Validate factory in the same package takes the same inputs minus the user contact converter.
 */
package com.yandex.pay.inapps.base.network.usecases.paytoken;

import com.yandex.pay.inapps.base.network.converters.CountryCodeConverter;
import com.yandex.pay.inapps.base.network.converters.CurrencyCodeConverter;
import com.yandex.pay.inapps.base.network.converters.MerchantDataConverter;
import com.yandex.pay.inapps.base.network.converters.UserContactConverter;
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
public final class BackendCheckoutUseCase_Factory implements Factory<BackendCheckoutUseCase> {
  // Each provider field is final and set once in the constructor, so a factory instance always
  // resolves from the same eight sources.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<MerchantDataConverter> merchantDataConverterProvider;

  private final Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider;

  private final Provider<PaymentMethodConverter> paymentMethodConverterProvider;

  // Holds UserContactConverter under the shorter name contact, matching the contactConverter
  // parameter that newInstance passes on to the use case.
  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<CountryCodeConverter> countryCodeConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  // Takes the providers in the same order as the use case constructor, so create, get and
  // newInstance can pass arguments straight through position by position.
  public BackendCheckoutUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<UserContactConverter> contactConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.merchantDataConverterProvider = merchantDataConverterProvider;
    this.paymentSheetOrderConverterProvider = paymentSheetOrderConverterProvider;
    this.paymentMethodConverterProvider = paymentMethodConverterProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.countryCodeConverterProvider = countryCodeConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
  }

  @Override
  public BackendCheckoutUseCase get() {
    // Resolves all eight providers on every call, even if the use case later leaves some converter
    // unused. A provider that throws stops construction and the exception reaches the caller of
    // get.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), merchantDataConverterProvider.get(), paymentSheetOrderConverterProvider.get(), paymentMethodConverterProvider.get(), contactConverterProvider.get(), countryCodeConverterProvider.get(), currencyCodeConverterProvider.get());
  }

  // Static shortcut for the constructor, giving wiring code a single method that returns a ready
  // factory.
  public static BackendCheckoutUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<UserContactConverter> contactConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider) {
    return new BackendCheckoutUseCase_Factory(dispatchersProvider, apiProvider, merchantDataConverterProvider, paymentSheetOrderConverterProvider, paymentMethodConverterProvider, contactConverterProvider, countryCodeConverterProvider, currencyCodeConverterProvider);
  }

  // Builds the use case directly from resolved objects; get uses it, and other code that already
  // has the instances can skip the providers.
  public static BackendCheckoutUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      MerchantDataConverter merchantDataConverter,
      PaymentSheetOrderConverter paymentSheetOrderConverter,
      PaymentMethodConverter paymentMethodConverter, UserContactConverter contactConverter,
      CountryCodeConverter countryCodeConverter, CurrencyCodeConverter currencyCodeConverter) {
    return new BackendCheckoutUseCase(dispatchers, api, merchantDataConverter, paymentSheetOrderConverter, paymentMethodConverter, contactConverter, countryCodeConverter, currencyCodeConverter);
  }
}
