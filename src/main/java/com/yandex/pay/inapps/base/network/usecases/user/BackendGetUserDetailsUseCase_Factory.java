/*
 * Builds BackendGetUserDetailsUseCase objects from three providers: dispatchers, YPayApi and a
 * NetworkDrawableLoader. The factory only stores the providers. get() resolves all three on each
 * call and forwards them, in that order, to newInstance, which invokes the use case constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.user;

import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.network.tools.NetworkDrawableLoader;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendGetUserDetailsUseCase_Factory implements Factory<BackendGetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * Like the dispatchers and API providers, this one is not read until get(), so creating the
   * factory does not obtain a drawable loader.
   */
  private final Provider<NetworkDrawableLoader> networkDrawableLoaderProvider;

  public BackendGetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<NetworkDrawableLoader> networkDrawableLoaderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.networkDrawableLoaderProvider = networkDrawableLoaderProvider;
  }

  /**
   * Returns a new use case on every call; the factory keeps no reference to earlier ones.
   */
  @Override
  public BackendGetUserDetailsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), networkDrawableLoaderProvider.get());
  }

  public static BackendGetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<NetworkDrawableLoader> networkDrawableLoaderProvider) {
    return new BackendGetUserDetailsUseCase_Factory(dispatchersProvider, apiProvider, networkDrawableLoaderProvider);
  }

  /**
   * Constructs the use case directly from resolved arguments, bypassing the providers.
   */
  public static BackendGetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, NetworkDrawableLoader networkDrawableLoader) {
    return new BackendGetUserDetailsUseCase(dispatchers, api, networkDrawableLoader);
  }
}
