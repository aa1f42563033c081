/*
 * Supplies GetOwnerServiceUseCase for Dagger from coroutine dispatchers alone; get() resolves that
 * provider on each call and returns a new instance through newInstance. This use case is in turn
 * the only input other than dispatchers for IsBillingContactMutableUseCase.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOwnerServiceUseCase_Factory implements Factory<GetOwnerServiceUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GetOwnerServiceUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetOwnerServiceUseCase get() {
    return newInstance(dispatchersProvider.get());
  }

  public static GetOwnerServiceUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GetOwnerServiceUseCase_Factory(dispatchersProvider);
  }

  /**
   * Takes the dispatchers directly, so a caller that already holds them can build the use case
   * without a provider.
   */
  public static GetOwnerServiceUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new GetOwnerServiceUseCase(dispatchers);
  }
}
