/*
 * Supplies UpdateBillingIdSettingsUseCase, whose only dependency is the coroutine dispatchers:
 * get() resolves the stored provider and passes the value to newInstance, which calls the
 * constructor.
 */
package com.yandex.pay.inapps.base.core.usecases.settings;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBillingIdSettingsUseCase_Factory implements Factory<UpdateBillingIdSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UpdateBillingIdSettingsUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UpdateBillingIdSettingsUseCase get() {
    // The dispatchers provider is queried again on each call, and each call returns a new use case
    // object.
    return newInstance(dispatchersProvider.get());
  }

  public static UpdateBillingIdSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UpdateBillingIdSettingsUseCase_Factory(dispatchersProvider);
  }

  // Lets callers that already hold a dispatchers object build the use case without any provider.
  public static UpdateBillingIdSettingsUseCase newInstance(CoroutineDispatchers dispatchers) {
    return new UpdateBillingIdSettingsUseCase(dispatchers);
  }
}
