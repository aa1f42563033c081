/*
 * Creates BackendPrepaymentCheckTfaCodeUseCase instances for dependency injection, drawing a
 * CoroutineDispatchers value and a YPayApi value from two providers given at construction. Each
 * get call resolves both providers and routes them through newInstance to the use case
 * constructor, so no instance is kept or reused by the factory itself.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment;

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
public final class BackendPrepaymentCheckTfaCodeUseCase_Factory implements Factory<BackendPrepaymentCheckTfaCodeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // Stores the providers as final fields; they cannot be swapped after the factory is built.
  public BackendPrepaymentCheckTfaCodeUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendPrepaymentCheckTfaCodeUseCase get() {
    // The dispatchers provider is resolved before the API provider because arguments are evaluated
    // left to right.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendPrepaymentCheckTfaCodeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendPrepaymentCheckTfaCodeUseCase_Factory(dispatchersProvider, apiProvider);
  }

  // Builds the use case from already resolved values, with no provider involved.
  public static BackendPrepaymentCheckTfaCodeUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendPrepaymentCheckTfaCodeUseCase(dispatchers, api);
  }
}
