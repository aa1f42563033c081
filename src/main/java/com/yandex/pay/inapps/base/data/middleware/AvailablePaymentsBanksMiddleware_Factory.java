/*
 * Creates AvailablePaymentsBanksMiddleware objects from six providers: coroutine scopes, the
 * available-banks repository, the use case that fetches banks data, the bank logos repository, the
 * auth facade and Metrica. create and the constructor only store the providers. No dependency is
 * resolved until get runs, which reads all six and passes them to newInstance. The SessionScope
 * metadata is a marker for the component, while this factory itself builds a new middleware on
 * every get.
 */
package com.yandex.pay.inapps.base.data.middleware;

import com.yandex.pay.inapps.base.core.repositories.cards.BankLogosRepository;
import com.yandex.pay.inapps.base.core.usecases.network.banks.GetAvailablePaymentsBanksDataUseCase;
import com.yandex.pay.inapps.base.data.repositories.banks.AvailablePaymentsBanksRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AvailablePaymentsBanksMiddleware_Factory implements Factory<AvailablePaymentsBanksMiddleware> {
  // Each provider field is final and set once in the constructor. The field order here mirrors the
  // order of the middleware constructor's parameters.
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<AvailablePaymentsBanksRepository> availablePaymentsBanksRepositoryProvider;

  private final Provider<GetAvailablePaymentsBanksDataUseCase> getAvailablePaymentsBanksDataUseCaseProvider;

  private final Provider<BankLogosRepository> bankLogosRepositoryProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<Metrica> metricaProvider;

  // Stores the providers without calling them, so building the factory resolves no dependency.
  public AvailablePaymentsBanksMiddleware_Factory(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AvailablePaymentsBanksRepository> availablePaymentsBanksRepositoryProvider,
      Provider<GetAvailablePaymentsBanksDataUseCase> getAvailablePaymentsBanksDataUseCaseProvider,
      Provider<BankLogosRepository> bankLogosRepositoryProvider,
      Provider<IAuthFacade> authFacadeProvider, Provider<Metrica> metricaProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.availablePaymentsBanksRepositoryProvider = availablePaymentsBanksRepositoryProvider;
    this.getAvailablePaymentsBanksDataUseCaseProvider = getAvailablePaymentsBanksDataUseCaseProvider;
    this.bankLogosRepositoryProvider = bankLogosRepositoryProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public AvailablePaymentsBanksMiddleware get() {
    // All six providers are read in argument order before the middleware exists. If any provider
    // throws, no middleware is built and the exception reaches the caller.
    return newInstance(coroutineScopesProvider.get(), availablePaymentsBanksRepositoryProvider.get(), getAvailablePaymentsBanksDataUseCaseProvider.get(), bankLogosRepositoryProvider.get(), authFacadeProvider.get(), metricaProvider.get());
  }

  public static AvailablePaymentsBanksMiddleware_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<AvailablePaymentsBanksRepository> availablePaymentsBanksRepositoryProvider,
      Provider<GetAvailablePaymentsBanksDataUseCase> getAvailablePaymentsBanksDataUseCaseProvider,
      Provider<BankLogosRepository> bankLogosRepositoryProvider,
      Provider<IAuthFacade> authFacadeProvider, Provider<Metrica> metricaProvider) {
    // Same as calling the public constructor with the same six providers in the same order.
    return new AvailablePaymentsBanksMiddleware_Factory(coroutineScopesProvider, availablePaymentsBanksRepositoryProvider, getAvailablePaymentsBanksDataUseCaseProvider, bankLogosRepositoryProvider, authFacadeProvider, metricaProvider);
  }

  public static AvailablePaymentsBanksMiddleware newInstance(CoroutineScopes coroutineScopes,
      AvailablePaymentsBanksRepository availablePaymentsBanksRepository,
      GetAvailablePaymentsBanksDataUseCase getAvailablePaymentsBanksDataUseCase,
      BankLogosRepository bankLogosRepository, IAuthFacade authFacade, Metrica metrica) {
    // Passes the six dependencies by position, so their order must stay in step with the
    // middleware's constructor.
    return new AvailablePaymentsBanksMiddleware(coroutineScopes, availablePaymentsBanksRepository, getAvailablePaymentsBanksDataUseCase, bankLogosRepository, authFacade, metrica);
  }
}
