/*
 * Creates GetCashbackUseCase objects from a CoroutineDispatchers provider and a
 * CashbackBatchRepository provider. The repository dependency is the same type that
 * GetCashbackLimitsUseCase_Factory uses. Both providers are stored once at construction and
 * resolved only in get(), which forwards the values to newInstance(...) for the actual constructor
 * call. Nothing is cached, so each get() returns a distinct use case.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback;

import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository;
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
    "rawtypes"
})
public final class GetCashbackUseCase_Factory implements Factory<GetCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider;

  public GetCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackBatchRepositoryProvider = cashbackBatchRepositoryProvider;
  }

  @Override
  public GetCashbackUseCase get() {
    // Resolves the dispatchers before the repository, the order that newInstance and the
    // constructor take them in.
    return newInstance(dispatchersProvider.get(), cashbackBatchRepositoryProvider.get());
  }

  public static GetCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider) {
    return new GetCashbackUseCase_Factory(dispatchersProvider, cashbackBatchRepositoryProvider);
  }

  // Direct construction from resolved dependencies, used by get() and available to callers that
  // bypass providers.
  public static GetCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackBatchRepository cashbackBatchRepository) {
    return new GetCashbackUseCase(dispatchers, cashbackBatchRepository);
  }
}
