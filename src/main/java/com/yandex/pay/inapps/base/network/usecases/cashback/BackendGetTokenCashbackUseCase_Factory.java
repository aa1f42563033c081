/*
 * Supplies BackendGetTokenCashbackUseCase instances to Dagger from eight providers. Besides
 * dispatchers and the YPayApi, it carries converters for merchant data, the payment sheet order,
 * the cashback response, the payment method, the currency code and the country code. The
 * constructor and create() only store these providers. get() resolves all eight in declaration
 * order and passes them to newInstance(), which is the single call site of the use case
 * constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback;

import com.yandex.pay.inapps.base.network.converters.CashbackResponseConverter;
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
public final class BackendGetTokenCashbackUseCase_Factory implements Factory<BackendGetTokenCashbackUseCase> {
  /**
   * Each of the eight provider fields has a distinct type parameter, so a misordered argument in
   * the constructor, get() or newInstance() is caught at compile time.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<MerchantDataConverter> merchantDataConverterProvider;

  private final Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider;

  private final Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

  private final Provider<PaymentMethodConverter> paymentMethodConverterProvider;

  private final Provider<CurrencyCodeConverter> currencyCodeConverterProvider;

  private final Provider<CountryCodeConverter> countryCodeConverterProvider;

  /**
   * Takes the providers in the same order as the use case constructor's parameters, so the two
   * lists line up position by position.
   */
  public BackendGetTokenCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider) {
    // Plain field assignments with no validation: a null provider only surfaces as a
    // NullPointerException when get() later calls it.
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.merchantDataConverterProvider = merchantDataConverterProvider;
    this.paymentSheetOrderConverterProvider = paymentSheetOrderConverterProvider;
    this.cashbackResponseConverterProvider = cashbackResponseConverterProvider;
    this.paymentMethodConverterProvider = paymentMethodConverterProvider;
    this.currencyCodeConverterProvider = currencyCodeConverterProvider;
    this.countryCodeConverterProvider = countryCodeConverterProvider;
  }

  @Override
  public BackendGetTokenCashbackUseCase get() {
    // Requests all eight dependencies on every call, left to right starting with dispatchers and
    // ending with the country code converter. If any provider throws, the use case is not built.
    // Each successful call yields a new use case.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), merchantDataConverterProvider.get(), paymentSheetOrderConverterProvider.get(), cashbackResponseConverterProvider.get(), paymentMethodConverterProvider.get(), currencyCodeConverterProvider.get(), countryCodeConverterProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; calling create() twice gives two
   * independent factories over the same providers.
   */
  public static BackendGetTokenCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<MerchantDataConverter> merchantDataConverterProvider,
      Provider<PaymentSheetOrderConverter> paymentSheetOrderConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider,
      Provider<PaymentMethodConverter> paymentMethodConverterProvider,
      Provider<CurrencyCodeConverter> currencyCodeConverterProvider,
      Provider<CountryCodeConverter> countryCodeConverterProvider) {
    return new BackendGetTokenCashbackUseCase_Factory(dispatchersProvider, apiProvider, merchantDataConverterProvider, paymentSheetOrderConverterProvider, cashbackResponseConverterProvider, paymentMethodConverterProvider, currencyCodeConverterProvider, countryCodeConverterProvider);
  }

  /**
   * Accepts already-built collaborators and constructs the use case directly, with no provider
   * lookups. Callers must pass all eight values in the order listed here.
   */
  public static BackendGetTokenCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, MerchantDataConverter merchantDataConverter,
      PaymentSheetOrderConverter paymentSheetOrderConverter,
      CashbackResponseConverter cashbackResponseConverter,
      PaymentMethodConverter paymentMethodConverter, CurrencyCodeConverter currencyCodeConverter,
      CountryCodeConverter countryCodeConverter) {
    return new BackendGetTokenCashbackUseCase(dispatchers, api, merchantDataConverter, paymentSheetOrderConverter, cashbackResponseConverter, paymentMethodConverter, currencyCodeConverter, countryCodeConverter);
  }
}
