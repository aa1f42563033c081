/*
 * Supplies BackendCheckTrxUseCase objects to the Dagger graph from five dependency providers. The
 * public constructor and the static create only store the providers, so nothing is resolved until
 * get() runs. get() then takes one value from each provider and passes them to newInstance, which
 * calls the use case constructor. The values go in this order: dispatchers, API, metrica,
 * operations repository, auth facade.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction;

import com.yandex.pay.inapps.base.core.repositories.operations.OperationsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendCheckTrxUseCase_Factory implements Factory<BackendCheckTrxUseCase> {
  /**
   * Stored unresolved, like the other four providers, and read only inside get(), so building the
   * factory does not run any of the bindings behind them.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<OperationsRepository> operationsRepositoryProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  public BackendCheckTrxUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<Metrica> metricaProvider,
      Provider<OperationsRepository> operationsRepositoryProvider,
      Provider<IAuthFacade> authFacadeProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
    this.metricaProvider = metricaProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public BackendCheckTrxUseCase get() {
    // Every call asks all five providers again and builds a new use case, so this factory keeps no
    // instance between calls.
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get(), metricaProvider.get(), operationsRepositoryProvider.get(), authFacadeProvider.get());
  }

  /**
   * Static entry point matching the public constructor; it calls none of the providers and returns
   * a new factory on each call.
   */
  public static BackendCheckTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<Metrica> metricaProvider,
      Provider<OperationsRepository> operationsRepositoryProvider,
      Provider<IAuthFacade> authFacadeProvider) {
    return new BackendCheckTrxUseCase_Factory(coroutineDispatchersProvider, apiProvider, metricaProvider, operationsRepositoryProvider, authFacadeProvider);
  }

  /**
   * Builds the use case straight from values that are already resolved and skips every provider,
   * so callers that already hold these objects can create one without a factory.
   */
  public static BackendCheckTrxUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      YPayApi api, Metrica metrica, OperationsRepository operationsRepository,
      IAuthFacade authFacade) {
    return new BackendCheckTrxUseCase(coroutineDispatchers, api, metrica, operationsRepository, authFacade);
  }
}
