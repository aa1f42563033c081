/*
 * Creates BackendGetContactUseCase objects from three lazily held providers: coroutine
 * dispatchers, a UserContactConverter and the API client. The factory keeps no other state, so one
 * factory can serve any number of get() calls, and each call produces an independent use case.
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
public final class BackendGetContactUseCase_Factory implements Factory<BackendGetContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetContactUseCase get() {
    // Nothing is cached here, so two calls give two use cases even when the providers return the
    // same shared dependencies.
    return newInstance(dispatchersProvider.get(), contactConverterProvider.get(), apiProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the three providers without resolving them.
   */
  public static BackendGetContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetContactUseCase_Factory(dispatchersProvider, contactConverterProvider, apiProvider);
  }

  /**
   * Accepts concrete dependencies instead of providers, and is the single construction point that
   * get() uses.
   */
  public static BackendGetContactUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactConverter contactConverter, YPayApi api) {
    return new BackendGetContactUseCase(dispatchers, contactConverter, api);
  }
}
