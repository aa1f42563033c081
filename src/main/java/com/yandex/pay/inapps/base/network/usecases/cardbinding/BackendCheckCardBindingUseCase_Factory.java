/*
 * Builds BackendCheckCardBindingUseCase for the Dagger graph from five dependencies: dispatchers,
 * a TrustApi, an auth facade, a Trust environment and a Metrica instance. The constructor only
 * stores the providers. Each get() then resolves all five in a fixed order and hands them to
 * newInstance, which calls the use case constructor. Because the factory is unscoped, repeated
 * get() calls give separate use case objects. Whether those objects share dependencies depends on
 * how each dependency's own provider is scoped.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding;

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.api.trust.TrustApi;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendCheckCardBindingUseCase_Factory implements Factory<BackendCheckCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TrustApi> apiProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<TrustEnvironment> trustEnvironmentProvider;

  private final Provider<Metrica> metricaProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only when get() first runs.
   */
  public BackendCheckCardBindingUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider, Provider<Metrica> metricaProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.trustEnvironmentProvider = trustEnvironmentProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public BackendCheckCardBindingUseCase get() {
    // Resolves the providers left to right on every call. If any provider.get() throws, the
    // providers after it are not called and no use case is built.
    return newInstance(coroutineDispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), trustEnvironmentProvider.get(), metricaProvider.get());
  }

  public static BackendCheckCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider, Provider<Metrica> metricaProvider) {
    return new BackendCheckCardBindingUseCase_Factory(coroutineDispatchersProvider, apiProvider, authFacadeProvider, trustEnvironmentProvider, metricaProvider);
  }

  public static BackendCheckCardBindingUseCase newInstance(
      CoroutineDispatchers coroutineDispatchers, TrustApi api, IAuthFacade authFacade,
      TrustEnvironment trustEnvironment, Metrica metrica) {
    return new BackendCheckCardBindingUseCase(coroutineDispatchers, api, authFacade, trustEnvironment, metrica);
  }
}
