/*
 * Supplies BackendSplitCheckTfaCodeUseCase instances by resolving a CoroutineDispatchers provider
 * and a YPayApi provider and passing the two values to the use case constructor through
 * newInstance. The providers are fixed when the factory is created, either by the constructor or
 * by create, and are read again on every get.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split;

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
public final class BackendSplitCheckTfaCodeUseCase_Factory implements Factory<BackendSplitCheckTfaCodeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // Keeps both providers in final fields for the lifetime of the factory.
  public BackendSplitCheckTfaCodeUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendSplitCheckTfaCodeUseCase get() {
    // Dispatchers are obtained first, then the API, and a new use case wraps them on each call.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendSplitCheckTfaCodeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendSplitCheckTfaCodeUseCase_Factory(dispatchersProvider, apiProvider);
  }

  // Shared construction path used by get, also callable with ready values.
  public static BackendSplitCheckTfaCodeUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendSplitCheckTfaCodeUseCase(dispatchers, api);
  }
}
