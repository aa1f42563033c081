/*
 * Supplies BackendDeleteContactUseCase instances from two providers, the coroutine dispatchers and
 * the API client, which are read lazily at get() time. Unlike the create, get and update
 * factories, it takes no contact converter.
 */
package com.yandex.pay.inapps.base.network.usecases.contact;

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
public final class BackendDeleteContactUseCase_Factory implements Factory<BackendDeleteContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendDeleteContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendDeleteContactUseCase get() {
    // Dispatchers are resolved before the API because Java evaluates arguments left to right;
    // every call yields a distinct use case object.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendDeleteContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendDeleteContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Constructs the use case directly from resolved values; get() routes through this method.
   */
  public static BackendDeleteContactUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendDeleteContactUseCase(dispatchers, api);
  }
}
