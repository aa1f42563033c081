/*
 * Supplies BackendVerifyCardBindingUseCase with dispatchers, a MobilePaymentApi, an auth facade, a
 * RequestUserDetailsUseCase and a Trust environment. Unlike the other card-binding factories here,
 * it uses MobilePaymentApi and depends on another use case. That use case's own provider decides
 * whether it is shared or newly built. Each get() resolves the five providers in field order and
 * passes them through newInstance to the constructor, giving one new verification use case per
 * call.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding;

import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi;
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
public final class BackendVerifyCardBindingUseCase_Factory implements Factory<BackendVerifyCardBindingUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MobilePaymentApi> apiProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  /**
   * Holding a provider means RequestUserDetailsUseCase is created or fetched only when get() runs,
   * not when this factory is constructed, and again on each get() call.
   */
  private final Provider<RequestUserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<TrustEnvironment> trustEnvironmentProvider;

  public BackendVerifyCardBindingUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> apiProvider, Provider<IAuthFacade> authFacadeProvider,
      Provider<RequestUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.trustEnvironmentProvider = trustEnvironmentProvider;
  }

  @Override
  public BackendVerifyCardBindingUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), authFacadeProvider.get(), userDetailsUseCaseProvider.get(), trustEnvironmentProvider.get());
  }

  public static BackendVerifyCardBindingUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<MobilePaymentApi> apiProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<RequestUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider) {
    return new BackendVerifyCardBindingUseCase_Factory(dispatchersProvider, apiProvider, authFacadeProvider, userDetailsUseCaseProvider, trustEnvironmentProvider);
  }

  /**
   * The parameter order must match the use case constructor, and get() relies on it by passing
   * values in the same order. The five types are distinct, so a swapped order fails to compile.
   */
  public static BackendVerifyCardBindingUseCase newInstance(CoroutineDispatchers dispatchers,
      MobilePaymentApi api, IAuthFacade authFacade,
      RequestUserDetailsUseCase userDetailsUseCase, TrustEnvironment trustEnvironment) {
    return new BackendVerifyCardBindingUseCase(dispatchers, api, authFacade, userDetailsUseCase, trustEnvironment);
  }
}
