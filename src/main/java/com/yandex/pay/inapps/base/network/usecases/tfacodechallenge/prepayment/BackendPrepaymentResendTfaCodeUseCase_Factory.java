/*
 * Produces BackendPrepaymentResendTfaCodeUseCase objects from two stored providers, one for
 * coroutine dispatchers and one for the YPayApi client. get resolves both on every call and
 * delegates to newInstance, which forwards the values to the use case constructor; create offers
 * the same setup as the public constructor through a static call.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.prepayment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendPrepaymentResendTfaCodeUseCase_Factory implements Factory<BackendPrepaymentResendTfaCodeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // Neither provider is checked or called here; a null one surfaces only at the first get.
  public BackendPrepaymentResendTfaCodeUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendPrepaymentResendTfaCodeUseCase get() {
    // Every call constructs a separate use case, so the factory itself caches nothing between
    // calls.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendPrepaymentResendTfaCodeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendPrepaymentResendTfaCodeUseCase_Factory(dispatchersProvider, apiProvider);
  }

  // Lets code that already holds the dispatchers and the API build the use case directly.
  public static BackendPrepaymentResendTfaCodeUseCase newInstance(
      CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendPrepaymentResendTfaCodeUseCase(dispatchers, api);
  }
}
