/*
 * Produces BackendUpdateContactUseCase from providers of coroutine dispatchers, a
 * UserContactConverter and the API client. Construction only stores the providers. get() resolves
 * all three and passes them through newInstance, so both entry points build the use case the same
 * way.
 */
package com.yandex.pay.inapps.base.network.usecases.contact;

import com.yandex.pay.inapps.base.network.converters.UserContactConverter;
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
public final class BackendUpdateContactUseCase_Factory implements Factory<BackendUpdateContactUseCase> {
  /**
   * The three provider fields are final and set once in the constructor, so get() always reads the
   * providers supplied at creation.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendUpdateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendUpdateContactUseCase get() {
    // Evaluates the providers left to right and returns a fresh use case on each call.
    return newInstance(dispatchersProvider.get(), contactConverterProvider.get(), apiProvider.get());
  }

  /**
   * Static twin of the constructor; nothing is resolved until get() is called.
   */
  public static BackendUpdateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendUpdateContactUseCase_Factory(dispatchersProvider, contactConverterProvider, apiProvider);
  }

  public static BackendUpdateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactConverter contactConverter, YPayApi api) {
    return new BackendUpdateContactUseCase(dispatchers, contactConverter, api);
  }
}
