/*
 * Builds BackendCreateContactUseCase objects for Dagger from one Provider per constructor
 * dependency. None of the three providers is read until get() runs, so nothing is looked up while
 * the factory is being wired.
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
public final class BackendCreateContactUseCase_Factory implements Factory<BackendCreateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendCreateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendCreateContactUseCase get() {
    // Each call queries every provider again, in the order dispatchers, converter, api, and
    // returns a new use case. A null provider stored earlier fails here with NullPointerException,
    // not at construction.
    return newInstance(dispatchersProvider.get(), contactConverterProvider.get(), apiProvider.get());
  }

  /**
   * Gives the same result as the public constructor; the providers are stored as given, with no
   * null checks.
   */
  public static BackendCreateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendCreateContactUseCase_Factory(dispatchersProvider, contactConverterProvider, apiProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers; get() delegates here, so both
   * paths build the use case the same way.
   */
  public static BackendCreateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactConverter contactConverter, YPayApi api) {
    return new BackendCreateContactUseCase(dispatchers, contactConverter, api);
  }
}
