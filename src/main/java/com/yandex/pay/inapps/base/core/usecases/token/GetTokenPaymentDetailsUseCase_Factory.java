/*
 * Assembles GetTokenPaymentDetailsUseCase from nine dependencies: coroutine dispatchers, Metrica,
 * merchant data and origin, token data, the required fields repository, a payment sheet validation
 * use case, the cashback batch use case and the cart info repository. Each is held behind its own
 * provider and resolved only when get() is called, after which newInstance passes the nine values
 * straight to the use case constructor. The cashback dependency is the type built by
 * GetTokenCashbackBatchUseCase_Factory, and RequiredFieldsRepository is also a dependency of
 * GetRequiredFieldsFlowUseCase_Factory; whether both receive the same repository object depends on
 * the providers supplied.
 */
package com.yandex.pay.inapps.base.core.usecases.token;

import com.yandex.pay.inapps.base.api.MerchantData;
import com.yandex.pay.inapps.base.api.token.TokenData;
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository;
import com.yandex.pay.inapps.base.core.usecases.network.paytoken.ValidatePaymentSheetUseCase;
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.network.models.session.MerchantOrigin;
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
public final class GetTokenPaymentDetailsUseCase_Factory implements Factory<GetTokenPaymentDetailsUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<MerchantOrigin> merchantOriginProvider;

  private final Provider<TokenData> tokenDataProvider;

  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  private final Provider<ValidatePaymentSheetUseCase> validatePaymentSheetUseCaseProvider;

  // Supplies the GetTokenCashbackBatchUseCase; the field and parameter name differs from the type
  // name but refers to the same dependency.
  private final Provider<GetTokenCashbackBatchUseCase> getCashbackBatchUseCaseProvider;

  private final Provider<CartInfoRepository> cartInfoRepositoryProvider;

  // Takes nine providers, in the same fixed order used by create, get() and newInstance. The
  // constructor only assigns them and performs no null check, so a null provider surfaces as a
  // NullPointerException on the first get().
  public GetTokenPaymentDetailsUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Metrica> metricaProvider, Provider<MerchantData> merchantDataProvider,
      Provider<MerchantOrigin> merchantOriginProvider, Provider<TokenData> tokenDataProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<ValidatePaymentSheetUseCase> validatePaymentSheetUseCaseProvider,
      Provider<GetTokenCashbackBatchUseCase> getCashbackBatchUseCaseProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.metricaProvider = metricaProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.merchantOriginProvider = merchantOriginProvider;
    this.tokenDataProvider = tokenDataProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
    this.validatePaymentSheetUseCaseProvider = validatePaymentSheetUseCaseProvider;
    this.getCashbackBatchUseCaseProvider = getCashbackBatchUseCaseProvider;
    this.cartInfoRepositoryProvider = cartInfoRepositoryProvider;
  }

  @Override
  public GetTokenPaymentDetailsUseCase get() {
    // Resolves providers left to right, dispatchers first and cart info repository last. A
    // provider that throws stops the remaining ones from being queried, and each successful call
    // yields a new use case object.
    return newInstance(coroutineDispatchersProvider.get(), metricaProvider.get(), merchantDataProvider.get(), merchantOriginProvider.get(), tokenDataProvider.get(), requiredFieldsRepositoryProvider.get(), validatePaymentSheetUseCaseProvider.get(), getCashbackBatchUseCaseProvider.get(), cartInfoRepositoryProvider.get());
  }

  // Static equivalent of the constructor; it returns a factory holding the providers without
  // resolving any of them.
  public static GetTokenPaymentDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Metrica> metricaProvider, Provider<MerchantData> merchantDataProvider,
      Provider<MerchantOrigin> merchantOriginProvider, Provider<TokenData> tokenDataProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<ValidatePaymentSheetUseCase> validatePaymentSheetUseCaseProvider,
      Provider<GetTokenCashbackBatchUseCase> getCashbackBatchUseCaseProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider) {
    return new GetTokenPaymentDetailsUseCase_Factory(coroutineDispatchersProvider, metricaProvider, merchantDataProvider, merchantOriginProvider, tokenDataProvider, requiredFieldsRepositoryProvider, validatePaymentSheetUseCaseProvider, getCashbackBatchUseCaseProvider, cartInfoRepositoryProvider);
  }

  // Takes ready values instead of providers, so the use case can be built from values already at
  // hand; argument order must mirror the constructor's.
  public static GetTokenPaymentDetailsUseCase newInstance(
      CoroutineDispatchers coroutineDispatchers, Metrica metrica, MerchantData merchantData,
      MerchantOrigin merchantOrigin, TokenData tokenData,
      RequiredFieldsRepository requiredFieldsRepository,
      ValidatePaymentSheetUseCase validatePaymentSheetUseCase,
      GetTokenCashbackBatchUseCase getCashbackBatchUseCase,
      CartInfoRepository cartInfoRepository) {
    return new GetTokenPaymentDetailsUseCase(coroutineDispatchers, metrica, merchantData, merchantOrigin, tokenData, requiredFieldsRepository, validatePaymentSheetUseCase, getCashbackBatchUseCase, cartInfoRepository);
  }
}
