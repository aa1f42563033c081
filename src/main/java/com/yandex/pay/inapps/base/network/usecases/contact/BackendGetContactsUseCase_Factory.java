/*
 * Wires BackendGetContactsUseCase in the same way as the single-contact factory, from dispatcher,
 * converter and API providers, but yields the use case for the list of contacts. Providers are
 * read only inside get(), so a dependency that is costly or not yet available is not touched when
 * the factory is created.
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
public final class BackendGetContactsUseCase_Factory implements Factory<BackendGetContactsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactConverter> contactConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetContactsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactConverterProvider = contactConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetContactsUseCase get() {
    // Resolves dispatchers, converter and API in that order, then delegates to newInstance; an
    // exception from any provider propagates out of this call.
    return newInstance(dispatchersProvider.get(), contactConverterProvider.get(), apiProvider.get());
  }

  public static BackendGetContactsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactConverter> contactConverterProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetContactsUseCase_Factory(dispatchersProvider, contactConverterProvider, apiProvider);
  }

  /**
   * Bypasses the providers and passes the arguments straight to the use case constructor, in the
   * same order.
   */
  public static BackendGetContactsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactConverter contactConverter, YPayApi api) {
    return new BackendGetContactsUseCase(dispatchers, contactConverter, api);
  }
}
