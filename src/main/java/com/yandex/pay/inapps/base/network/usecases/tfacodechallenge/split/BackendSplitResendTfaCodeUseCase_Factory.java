/*
 * Builds BackendSplitResendTfaCodeUseCase objects for dependency injection from a coroutine
 * dispatchers provider and a YPayApi provider. Construction only stores the providers; each get
 * resolves them in declaration order and passes the results through newInstance to the use case
 * constructor, returning a new object every time.
 */
package com.yandex.pay.inapps.base.network.usecases.tfacodechallenge.split;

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
public final class BackendSplitResendTfaCodeUseCase_Factory implements Factory<BackendSplitResendTfaCodeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  // Takes the providers as given, without validating them or calling either one.
  public BackendSplitResendTfaCodeUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendSplitResendTfaCodeUseCase get() {
    // If a provider throws, the exception propagates and no use case is created.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  // Static equivalent of the constructor, accepting the same two providers in the same order.
  public static BackendSplitResendTfaCodeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendSplitResendTfaCodeUseCase_Factory(dispatchersProvider, apiProvider);
  }

  // Direct construction path for callers that already hold resolved dependencies.
  public static BackendSplitResendTfaCodeUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendSplitResendTfaCodeUseCase(dispatchers, api);
  }
}
