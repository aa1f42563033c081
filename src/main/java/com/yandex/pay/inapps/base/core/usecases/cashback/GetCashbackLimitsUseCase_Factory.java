/*
 * Supplies GetCashbackLimitsUseCase instances whose only dependency is a CashbackBatchRepository.
 * The repository is resolved from its provider on each get() and passed to newInstance(...), which
 * constructs the use case. No instance is kept, so each get() returns a new object.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback;

import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository;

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
public final class GetCashbackLimitsUseCase_Factory implements Factory<GetCashbackLimitsUseCase> {
  private final Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider;

  public GetCashbackLimitsUseCase_Factory(
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider) {
    this.cashbackBatchRepositoryProvider = cashbackBatchRepositoryProvider;
  }

  @Override
  public GetCashbackLimitsUseCase get() {
    // A repeated get() asks the provider again; whether the same repository comes back is decided
    // by that provider.
    return newInstance(cashbackBatchRepositoryProvider.get());
  }

  public static GetCashbackLimitsUseCase_Factory create(
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider) {
    return new GetCashbackLimitsUseCase_Factory(cashbackBatchRepositoryProvider);
  }

  // Builds the use case from a repository the caller already has, with no provider lookup.
  public static GetCashbackLimitsUseCase newInstance(
      CashbackBatchRepository cashbackBatchRepository) {
    return new GetCashbackLimitsUseCase(cashbackBatchRepository);
  }
}
