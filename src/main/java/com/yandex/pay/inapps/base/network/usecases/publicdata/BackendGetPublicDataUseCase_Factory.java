/*
 * Builds BackendGetPublicDataUseCase objects for dependency injection from two sources, one of
 * coroutine dispatchers and one of YPayApi clients. The constructor, or the static create, stores
 * both providers, and each get call resolves them and hands the results to newInstance, which runs
 * the use case constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.publicdata;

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
public final class BackendGetPublicDataUseCase_Factory implements Factory<BackendGetPublicDataUseCase> {
  // Held without a null check, so a null provider fails with a NullPointerException only once get
  // is called.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetPublicDataUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetPublicDataUseCase get() {
    // Both providers are asked again on every call, dispatchers first, and a new use case object
    // is returned each time.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetPublicDataUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetPublicDataUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetPublicDataUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetPublicDataUseCase(dispatchers, api);
  }
}
