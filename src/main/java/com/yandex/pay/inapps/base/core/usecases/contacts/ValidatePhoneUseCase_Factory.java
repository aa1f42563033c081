/*
 * Supplies ValidatePhoneUseCase instances from a single CoroutineDispatchers provider. create
 * builds the factory around that provider. Each get call resolves it and forwards the value
 * through newInstance to the constructor, producing a separate validator every time.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts;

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
    "rawtypes"
})
public final class ValidatePhoneUseCase_Factory implements Factory<ValidatePhoneUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ValidatePhoneUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ValidatePhoneUseCase get() {
    return newInstance(dispatchersProvider.get());
  }

  public static ValidatePhoneUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValidatePhoneUseCase_Factory(dispatchersProvider);
  }

  // Static entry point that builds the validator from an already-resolved dispatchers object,
  // bypassing the provider entirely.
  public static ValidatePhoneUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new ValidatePhoneUseCase(dispatchers);
  }
}
