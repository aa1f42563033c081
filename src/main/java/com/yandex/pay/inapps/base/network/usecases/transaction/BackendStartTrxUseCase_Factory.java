/*
 * Produces BackendStartTrxUseCase objects for the Dagger graph from four providers: dispatchers, a
 * BrowserDataConverter, YPayApi and an IAuthFacade. Building the factory, whether through the
 * public constructor or create, only stores the providers. get() resolves them and forwards the
 * values to newInstance, which calls the use case constructor in the same parameter order.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction;

import com.yandex.pay.inapps.base.network.converters.BrowserDataConverter;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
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
public final class BackendStartTrxUseCase_Factory implements Factory<BackendStartTrxUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Kept as a provider, like the other three fields, so a converter is obtained only when a use
   * case is requested.
   */
  private final Provider<BrowserDataConverter> browserDataConverterProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  public BackendStartTrxUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BrowserDataConverter> browserDataConverterProvider,
      Provider<YPayApi> apiProvider, Provider<IAuthFacade> authFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.browserDataConverterProvider = browserDataConverterProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public BackendStartTrxUseCase get() {
    // Each call resolves all four providers again and returns a new use case. Swapping the
    // argument order would hand the constructor the wrong objects.
    return newInstance(dispatchersProvider.get(), browserDataConverterProvider.get(), apiProvider.get(), authFacadeProvider.get());
  }

  /**
   * Returns a new factory around the same four providers without calling any of them; it does the
   * same as the constructor.
   */
  public static BackendStartTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BrowserDataConverter> browserDataConverterProvider,
      Provider<YPayApi> apiProvider, Provider<IAuthFacade> authFacadeProvider) {
    return new BackendStartTrxUseCase_Factory(dispatchersProvider, browserDataConverterProvider, apiProvider, authFacadeProvider);
  }

  /**
   * Skips the providers entirely and builds the use case from resolved instances, for callers that
   * already have them.
   */
  public static BackendStartTrxUseCase newInstance(CoroutineDispatchers dispatchers,
      BrowserDataConverter browserDataConverter, YPayApi api, IAuthFacade authFacade) {
    return new BackendStartTrxUseCase(dispatchers, browserDataConverter, api, authFacade);
  }
}
