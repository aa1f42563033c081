/*
 * Supplies BackendSessionBindingUseCase instances by pulling a CoroutineDispatchers value and a
 * YPayApi value from the two stored providers and passing them to the use case constructor. create
 * and the public constructor are equivalent ways to build this factory, and newInstance lets a
 * caller who already holds both values skip the providers.
 */
package com.yandex.pay.inapps.base.network.usecases.sessionbinding;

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
public final class BackendSessionBindingUseCase_Factory implements Factory<BackendSessionBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // The providers are only stored here; nothing is resolved until get runs.
  public BackendSessionBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendSessionBindingUseCase get() {
    // A fresh use case is built on each call, whether or not the providers hand back shared
    // objects.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendSessionBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendSessionBindingUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendSessionBindingUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendSessionBindingUseCase(dispatchers, api);
  }
}
