/*
 * Provides BackendNewCardBindingUseCase to the Dagger graph, built from dispatchers, a TrustApi,
 * an auth facade and a Trust environment. These are the same dependencies as the check-binding
 * factory, minus Metrica. The providers are captured once, and every get() resolves all four and
 * forwards them through newInstance to the use case constructor. Each call therefore returns a new
 * object.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding;

import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.api.trust.TrustApi;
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
public final class BackendNewCardBindingUseCase_Factory implements Factory<BackendNewCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TrustApi> apiProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<TrustEnvironment> trustEnvironmentProvider;

  /**
   * The provider fields are final and set only here, so one factory instance always resolves from
   * the same four bindings.
   */
  public BackendNewCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TrustApi> apiProvider, Provider<IAuthFacade> authFacadeProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.trustEnvironmentProvider = trustEnvironmentProvider;
  }

  @Override
  public BackendNewCardBindingUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), trustEnvironmentProvider.get());
  }

  /**
   * Static entry point the graph uses to wrap its providers. It does the same as calling the
   * constructor and adds no caching or checks.
   */
  public static BackendNewCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<TrustApi> apiProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider) {
    return new BackendNewCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, trustEnvironmentProvider);
  }

  public static BackendNewCardBindingUseCase newInstance(CoroutineDispatchers dispatchers,
      TrustApi api, IAuthFacade authFacade, TrustEnvironment trustEnvironment) {
    return new BackendNewCardBindingUseCase(dispatchers, api, authFacade, trustEnvironment);
  }
}
