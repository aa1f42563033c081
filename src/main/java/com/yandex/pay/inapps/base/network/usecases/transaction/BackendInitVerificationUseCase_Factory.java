/*
 * Gives the Dagger graph a BackendInitVerificationUseCase built from a dispatchers provider and a
 * MobilePaymentApi provider. The factory keeps both providers as given and reads them only when
 * get() is called. It then hands the two values to newInstance, which invokes the use case
 * constructor.
 */
package com.yandex.pay.inapps.base.network.usecases.transaction;

import com.yandex.pay.inapps.core.network.api.mobpayment.MobilePaymentApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendInitVerificationUseCase_Factory implements Factory<BackendInitVerificationUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MobilePaymentApi> frontbackApiProvider;

  public BackendInitVerificationUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> frontbackApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.frontbackApiProvider = frontbackApiProvider;
  }

  /**
   * Each call reads both providers again and returns a new use case; whether the dispatchers or
   * API objects are shared between use cases depends on their own bindings.
   */
  @Override
  public BackendInitVerificationUseCase get() {
    return newInstance(dispatchersProvider.get(), frontbackApiProvider.get());
  }

  public static BackendInitVerificationUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> frontbackApiProvider) {
    return new BackendInitVerificationUseCase_Factory(dispatchersProvider, frontbackApiProvider);
  }

  /**
   * Calls the constructor directly with values the caller already holds; no provider is consulted.
   */
  public static BackendInitVerificationUseCase newInstance(CoroutineDispatchers dispatchers,
      MobilePaymentApi frontbackApi) {
    return new BackendInitVerificationUseCase(dispatchers, frontbackApi);
  }
}
