/*
 * Builds GetTokenCashbackBatchUseCase from three dependencies: the coroutine dispatchers, a
 * CashbackBatchRepository and a RequestTokenCashbackUseCase. The factory stores one provider for
 * each and resolves all three only inside get(), then hands them to newInstance in constructor
 * order. GetTokenPaymentDetailsUseCase_Factory in this document takes this use case type as one of
 * its own dependencies, so the objects built here feed into the payment details use case.
 */
package com.yandex.pay.inapps.base.core.usecases.token;

import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository;
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestTokenCashbackUseCase;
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
public final class GetTokenCashbackBatchUseCase_Factory implements Factory<GetTokenCashbackBatchUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackBatchRepository> repositoryProvider;

  private final Provider<RequestTokenCashbackUseCase> requestCashbackUseCaseProvider;

  public GetTokenCashbackBatchUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackBatchRepository> repositoryProvider,
      Provider<RequestTokenCashbackUseCase> requestCashbackUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.requestCashbackUseCaseProvider = requestCashbackUseCaseProvider;
  }

  @Override
  public GetTokenCashbackBatchUseCase get() {
    // Providers are called in the order dispatchers, repository, request use case; a provider that
    // throws prevents the later ones from being queried, and no use case is returned.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), requestCashbackUseCaseProvider.get());
  }

  public static GetTokenCashbackBatchUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackBatchRepository> repositoryProvider,
      Provider<RequestTokenCashbackUseCase> requestCashbackUseCaseProvider) {
    // Static equivalent of the constructor, storing the providers without resolving them.
    return new GetTokenCashbackBatchUseCase_Factory(dispatchersProvider, repositoryProvider, requestCashbackUseCaseProvider);
  }

  public static GetTokenCashbackBatchUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackBatchRepository repository, RequestTokenCashbackUseCase requestCashbackUseCase) {
    return new GetTokenCashbackBatchUseCase(dispatchers, repository, requestCashbackUseCase);
  }
}
