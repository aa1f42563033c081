package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetContactsStateFlowUseCase, which needs only the dispatchers. The factory holds no
 * state of its own, so each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContactsStateFlowUseCase_Factory implements Factory<GetContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GetContactsStateFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetContactsStateFlowUseCase get() {
    return newInstance(dispatchersProvider.get());
  }

  public static GetContactsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GetContactsStateFlowUseCase_Factory(dispatchersProvider);
  }

  // Takes dispatchers that are already resolved, for callers that skip create().
  public static GetContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new GetContactsStateFlowUseCase(dispatchers);
  }
}
