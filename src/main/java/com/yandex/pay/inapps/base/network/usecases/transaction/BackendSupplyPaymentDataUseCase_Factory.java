/*
 * Creates BackendSupplyPaymentDataUseCase objects from a dispatchers provider and a
 * MobilePaymentApi provider. Both providers are stored untouched when the factory is built. get()
 * reads each one once per call and passes the pair to newInstance, which runs the use case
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
public final class BackendSupplyPaymentDataUseCase_Factory implements Factory<BackendSupplyPaymentDataUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MobilePaymentApi> frontbackApiProvider;

  public BackendSupplyPaymentDataUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> frontbackApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.frontbackApiProvider = frontbackApiProvider;
  }

  /**
   * No instance is cached here, so every request to the factory yields a separate use case, even
   * when the providers return shared objects.
   */
  @Override
  public BackendSupplyPaymentDataUseCase get() {
    return newInstance(dispatchersProvider.get(), frontbackApiProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the providers without resolving them.
   */
  public static BackendSupplyPaymentDataUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobilePaymentApi> frontbackApiProvider) {
    return new BackendSupplyPaymentDataUseCase_Factory(dispatchersProvider, frontbackApiProvider);
  }

  public static BackendSupplyPaymentDataUseCase newInstance(CoroutineDispatchers dispatchers,
      MobilePaymentApi frontbackApi) {
    return new BackendSupplyPaymentDataUseCase(dispatchers, frontbackApi);
  }
}
